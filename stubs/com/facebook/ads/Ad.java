// Stand-in for the Audience Network SDK (not served here): any ad.
package com.facebook.ads;

public interface Ad {
}
