// Stand-in for the AdMob SDK (not served here): why a load failed. Code 1 is an invalid request.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
