// Stand-in for the Audience Network SDK (not served here): initialization has nothing to do.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
