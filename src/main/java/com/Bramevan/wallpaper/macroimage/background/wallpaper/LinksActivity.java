/*
 * Screen that fills a list of tiles with text from the "hoopssnow" preferences and opens a stored
 * link when a tile's image is tapped. Every link goes through openLink. It first tries an activity
 * of the package stored in "asus", using the "abandoned" prefix, and otherwise falls back to a
 * plain view intent using the "bangladesh" prefix. On create and again on destroy, the screen
 * copies the "yadaspati" value into "tower". When RateActivity resumes and finds that value there,
 * it closes itself.
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class LinksActivity extends AppCompatActivity {

    /**
     * Default for every getString here. A missing key shows blank text, or in openLink produces
     * just the prefix.
     */
    String empty;

    SharedPreferences prefs;
    /**
     * Value read from "yadaspati" and written to "tower" on create and on destroy.
     */
    String towerValue;
    /**
     * Prefix put before each link for the store-app intent, read from "abandoned".
     */
    String appPrefix;
    /**
     * Prefix for the fallback intent, read from "bangladesh".
     */
    String webPrefix;
    /**
     * Only an activity from this package, read from "asus", is accepted for the first intent. An
     * empty value matches none, so every link goes to the fallback.
     */
    String targetPackage;

    @Override
    protected void onDestroy() {
        // Writing the value again here restores "tower" even if something changed it while this
        // screen was open.
        getSharedPreferences("hoopssnow", Context.MODE_PRIVATE).edit().putString("tower", towerValue).apply();
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.kart);

        Button backBtn = findViewById(R.id.faster);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        prefs = getSharedPreferences("hoopssnow", Context.MODE_PRIVATE);
        empty = "";
        webPrefix = prefs.getString("bangladesh", empty);
        towerValue = prefs.getString("yadaspati", empty);
        appPrefix = prefs.getString("abandoned", empty);
        targetPackage = prefs.getString("asus", empty);

        // This is written at once rather than only in onDestroy. When this screen finishes, the
        // screen below normally resumes before this onDestroy runs, and RateActivity's onResume
        // checks "tower" at that moment.
        getSharedPreferences("hoopssnow", Context.MODE_PRIVATE).edit().putString("tower", towerValue).apply();


        // "spec" is shown once as a heading. Eight tiles follow, each with a title from its own
        // key, a second line that is always "akhilesh", and an image whose tap opens the link
        // stored under the tile's own key.
        TextView textViewItem = findViewById(R.id.tonga);
        textViewItem.setText(prefs.getString("spec", empty));
        textViewItem = findViewById(R.id.brandon);
        textViewItem.setText(prefs.getString("hidden", empty));
        textViewItem = findViewById(R.id.stated);
        textViewItem.setText(prefs.getString("akhilesh", empty));

        ImageView imageItem = findViewById(R.id.bose);
        imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link key is read at tap time rather than at creation, so a preference change
                // made while this screen is open takes effect on the next tap.
                openLink(LinksActivity.this, prefs.getString("winamp", empty));
            }
        });


        textViewItem = findViewById(R.id.religious);
        textViewItem.setText(prefs.getString("speedway", empty));
        textViewItem = findViewById(R.id.madame);
        textViewItem.setText(prefs.getString("akhilesh", empty));

        imageItem = findViewById(R.id.everest);
        imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(LinksActivity.this, prefs.getString("extremes", empty));
            }
        });


        textViewItem = findViewById(R.id.grievance);
        textViewItem.setText(prefs.getString("becky", empty));
        textViewItem = findViewById(R.id.bending);
        textViewItem.setText(prefs.getString("akhilesh", empty));

        imageItem = findViewById(R.id.typekey);
        imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(LinksActivity.this, prefs.getString("trademark", empty));
            }
        });


        textViewItem = findViewById(R.id.engage);
        textViewItem.setText(prefs.getString("fragment", empty));
        textViewItem = findViewById(R.id.porn);
        textViewItem.setText(prefs.getString("akhilesh", empty));

        imageItem = findViewById(R.id.skirt);
        imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(LinksActivity.this, prefs.getString("loans", empty));
            }
        });


        textViewItem = findViewById(R.id.abroad);
        textViewItem.setText(prefs.getString("helping", empty));
        textViewItem = findViewById(R.id.amod);
        textViewItem.setText(prefs.getString("akhilesh", empty));

        imageItem = findViewById(R.id.licensing);
        imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(LinksActivity.this, prefs.getString("togo", empty));
            }
        });


        textViewItem = findViewById(R.id.tried);
        textViewItem.setText(prefs.getString("pitbull", empty));
        textViewItem = findViewById(R.id.offers);
        textViewItem.setText(prefs.getString("akhilesh", empty));

        imageItem = findViewById(R.id.sanket);
        imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(LinksActivity.this, prefs.getString("blackwell", empty));
            }
        });


        textViewItem = findViewById(R.id.traction);
        textViewItem.setText(prefs.getString("hoover", empty));
        textViewItem = findViewById(R.id.cabin);
        textViewItem.setText(prefs.getString("akhilesh", empty));

        imageItem = findViewById(R.id.girlfriend);
        imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(LinksActivity.this, prefs.getString("answered", empty));
            }
        });

        textViewItem = findViewById(R.id.timing);
        textViewItem.setText(prefs.getString("graphical", empty));
        textViewItem = findViewById(R.id.celeron);
        textViewItem.setText(prefs.getString("akhilesh", empty));

        imageItem = findViewById(R.id.qualifying);
        imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(LinksActivity.this, prefs.getString("withdrawal", empty));
            }
        });



        RelativeLayout mainLL = findViewById(R.id.mainLL);
        // Sets an opaque black background in code, after the layout has been inflated.
        mainLL.setBackgroundColor(Color.rgb(0, 0, 0));

    }


    /**
     * Has the public void method(View) signature that an android:onClick layout attribute needs.
     * It closes the screen, the same as the back button.
     */
    public void exits(View V) {

        finish();

    }

    /**
     * Builds appPrefix + uri and asks the package manager which activities can view it. For
     * example, if three activities resolve and the second belongs to targetPackage, that one is
     * launched explicitly and the loop stops. If none matches, webPrefix + uri is opened as an
     * implicit intent instead.
     */
    public void openLink(Context context, String uri) {

        Intent iLuv = new Intent(Intent.ACTION_VIEW, Uri.parse(appPrefix + uri));

        boolean opened = false;

        // Prefer the configured store app when it can handle the link.
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(iLuv, 0);
        for (ResolveInfo info : infos) {

            if (info.activityInfo.applicationInfo.packageName.equals(targetPackage)) {
                final ComponentName cn = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from any Context, not only from
                // an Activity. The other two flags bring the store app's task forward with the
                // chosen activity on top.
                iLuv.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                iLuv.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                iLuv.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Setting the component makes the intent explicit, so no chooser appears even when
                // several apps resolve it.
                iLuv.setComponent(cn);

                context.startActivity(iLuv);
                opened = true;
                break;

            }

        }

        if (!opened) {
            // If no installed app can view this URI, startActivity throws
            // ActivityNotFoundException to the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webPrefix + uri)));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
