// Stand-in for the Firebase Realtime Database (not served here): told what a node holds.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
