// Stand-in for the AdMob SDK (not served here): the settings applied to every request. Test
// devices make no difference to ads that this stand-in never fetches.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    public static class Builder {

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
