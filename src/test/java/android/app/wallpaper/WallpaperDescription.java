// A gap of the test host, not of the app: Robolectric 4.18.1's WallpaperManager shadow names this
// API-36 class, which android-all 15 lacks. Test class path only.
package android.app.wallpaper;

public final class WallpaperDescription {

    private WallpaperDescription() {
    }

    public Object getCropHints() {
        throw new UnsupportedOperationException();
    }
}
