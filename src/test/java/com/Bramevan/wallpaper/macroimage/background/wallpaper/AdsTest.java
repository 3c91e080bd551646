/*
 * Robolectric tests of the ad flow: they launch the gallery activity tubs, count thumbnail views
 * by calling the gallery adapter's getView, and read moderated.todaysShows for slot names that the
 * app writes into shared preferences at launch. Caps are set by writing show or click counters
 * under the keys Screens.shows and Screens.clicks build, and then launching again so the app reads
 * them. The last test checks the config the app keeps in a Firebase record, whose path is two
 * preference strings joined. After each test that record is cleared so the next launch starts
 * without an uploaded config.
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.clicks;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.idle;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.launchGallery;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.launchWithAdsOff;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.prefs;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Gallery;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Clears the Firebase record between tests; skipped when "libtool" is empty, as when a test
     * never launched and so no path exists.
     */
    @After
    public void emptyTheDatabase() {
        if (!prefs().getString("libtool", "").isEmpty()) {
            record().setValue(null);
        }
    }

    @Test
    public void theGalleryShowsThePreloadedAdAtThe33rdViewOnce() {
        ActivityController<tubs> gallery = launchGallery();
        // The slot name under "symmetry" is the first one asked for an ad; the tests below cap it
        // to push the request on to later slots.
        String slot = prefs().getString("symmetry", "");

        // After 32 views nothing has shown yet; the 33rd view, made on the next line, is the one
        // that shows the preloaded ad.
        viewThumbnails(gallery, 32);
        assertEquals(0, moderated.todaysShows(gallery.get(), slot));
        viewMore(gallery, 1);
        // These 26 further views run without idling in between, and the count for the slot still
        // ends at one.
        viewMore(gallery, 26);
        idle();

        assertEquals(1, moderated.todaysShows(gallery.get(), slot));
        // "cheerful" names the counter the rate-screen tests treat as all ads shown, so one ad
        // shown anywhere moves it to 1.
        assertEquals(1, moderated.todaysShows(gallery.get(), prefs().getString("cheerful", "")));
        // "tower" holds a marker of what the app last opened; "rudy" is the marker written when an
        // ad shows.
        assertEquals(prefs().getString("rudy", "-"), prefs().getString("tower", ""));
    }

    @Test
    public void every26thViewLaterLoadsAnAdThatShowsOnceReady() {
        ActivityController<tubs> gallery = launchGallery();
        viewThumbnails(gallery, 33);
        viewMore(gallery, 25);
        // 33 plus 25 views give one show; the next view, the 59th, loads another ad, which shows
        // once the looper idles.
        idle();
        assertEquals(1, moderated.todaysShows(gallery.get(), prefs().getString("symmetry", "")));

        viewMore(gallery, 1);
        idle();

        assertEquals(2, moderated.todaysShows(gallery.get(), prefs().getString("symmetry", "")));
    }

    @Test
    public void aSlotAtItsShowCapPassesToAudienceNetwork() {
        // This first launch only fills the preferences, so the key names exist before the cap is
        // written.
        launchGallery();
        // Six shows puts the first slot at its cap; the relaunch below reads that count.
        prefs().edit().putLong(shows(prefs().getString("symmetry", "")), 6).commit();
        ActivityController<tubs> gallery = launchGallery();

        viewThumbnails(gallery, 33);

        assertEquals(1, moderated.todaysShows(gallery.get(), prefs().getString("bombers", "")));
    }

    @Test
    public void aSlotAtItsClickCapPassesToUnityAds() {
        launchGallery();
        String second = prefs().getString("bombers", "");
        // Two clicks put the second slot at its click cap while the first is capped by shows,
        // leaving the third, "plaque", to show.
        prefs().edit().putLong(shows(prefs().getString("symmetry", "")), 6)
                .putLong(clicks(second), 2).commit();
        ActivityController<tubs> gallery = launchGallery();

        viewThumbnails(gallery, 33);

        assertEquals(0, moderated.todaysShows(gallery.get(), second));
        assertEquals(1, moderated.todaysShows(gallery.get(), prefs().getString("plaque", "")));
    }

    @Test
    public void aUnityAdLoadedOnDemandCountsItsOneShowOnce() {
        ActivityController<tubs> gallery = launchGallery();
        // Zero views just restarts the count; the caps below are written after launch, so the
        // third slot's ad has to be loaded when asked for.
        viewThumbnails(gallery, 0);
        prefs().edit().putLong(shows(prefs().getString("symmetry", "")), 6)
                .putLong(clicks(prefs().getString("bombers", "")), 2).commit();

        viewMore(gallery, 33);
        idle();

        assertEquals(1, moderated.todaysShows(gallery.get(), prefs().getString("plaque", "")));
        assertEquals(1, moderated.todaysShows(gallery.get(), prefs().getString("cheerful", "")));
    }

    @Test
    public void withNoSlotLeftTheRateScreenShowsNoAdAndCloses() {
        launchGallery();
        // "bobby" set to 1 marks the app as rated, which the rate screen's first button then uses
        // to try an ad.
        prefs().edit().putLong("bobby", 1).commit();
        for (String slot : new String[] {"fortune", "emaan", "handsets"}) {
            // Caps the three slots the rate screen draws from, so its first button finds none and
            // closes the screen.
            prefs().edit().putLong(shows(prefs().getString(slot, "")), 6).commit();
        }
        RateActivity rate = Screens.openRateScreen().get();

        rate.findViewById(R.id.organs).performClick();

        assertTrue(rate.isFinishing());
    }

    @Test
    public void anAdMobLoadErrorSpendsTheSlotAndLoadsTheNext() {
        launchGallery();
        JsonObject config = JsonParser.parseString(prefs().getString("samples", "")).getAsJsonObject();
        // The regex replaces everything before the first '#', or the whole string if there is
        // none: "abc#def" becomes "unit-1#def". The AdMob load for the first slot then errors.
        config.addProperty("promises11", prefs().getString("clancy11", "").replaceFirst("^[^#]*", "unit-1"));
        prefs().edit().putString("samples", config.toString()).commit();
        ActivityController<tubs> gallery = launchGallery();

        viewThumbnails(gallery, 33);

        // A failed load writes 9999 as the slot's show count, spending it for the day, and the
        // next slot shows instead.
        assertEquals(9999, moderated.todaysShows(gallery.get(), prefs().getString("symmetry", "")));
        assertEquals(1, moderated.todaysShows(gallery.get(), prefs().getString("bombers", "")));
    }

    @Test
    public void withAdsOffTheGalleryShowsNone() {
        launchWithAdsOff();
        ActivityController<tubs> gallery = launchGallery();

        viewThumbnails(gallery, 33);

        assertFalse(moderated.adsEnabled);
        assertEquals(0, moderated.todaysShows(gallery.get(), prefs().getString("cheerful", "")));
    }

    @Test
    public void theBundledConfigIsUploadedAndOnlyANewerRemoteOneReplacesIt() {
        launchGallery();
        // Clearing the record makes the next launch find nothing remote and upload the bundled
        // config.
        record().setValue(null);
        launchGallery();
        long bundled = Long.parseLong(prefs().getString("pines", ""));
        guild uploaded = read();
        assertEquals(bundled, (long) uploaded.spark);
        assertEquals(prefs().getString("clancy11", "-"), uploaded.addressed.promises11);

        // Same version with a blanked field: the local config keeps its value, since only a newer
        // version replaces it.
        uploaded.addressed.promises11 = "";
        record().setValue(uploaded);
        launchGallery();
        assertEquals(prefs().getString("clancy11", "-"), config().group1Item1);

        uploaded.spark = bundled + 1;
        // One version higher replaces the local config, stores the version under "cypress", and
        // with latin at 0 turns ads off.
        uploaded.addressed.latin = 0L;
        record().setValue(uploaded);
        launchGallery();
        assertEquals("", config().group1Item1);
        assertEquals(bundled + 1, prefs().getLong("cypress", 0));
        assertFalse(moderated.adsEnabled);
    }

    /** Comes back to the gallery, which starts its count of views anew, and views thumbnails. */
    private static void viewThumbnails(ActivityController<tubs> gallery, int views) {
        gallery.pause().resume();
        idle();
        // Runs after the idle, so the views count against the fresh count that the resume started.
        viewMore(gallery, views);
        idle();
    }

    private static void viewMore(ActivityController<tubs> gallery, int views) {
        Gallery thumbnails = gallery.get().findViewById(R.id.drafting);
        for (int i = 0; i < views; i++) {
            // Each getView call counts as one view; i % count wraps past the end, so with 10 items
            // the 12th view asks for position 1.
            thumbnails.getAdapter().getView(i % thumbnails.getCount(), null, thumbnails);
        }
    }

    private static DatabaseReference record() {
        // The record's path is the "libtool" and "usually" preference strings joined together.
        return FirebaseDatabase.getInstance().getReference(prefs().getString("libtool", "") + prefs().getString("usually", ""));
    }

    private static guild read() {
        // A one-element array lets the anonymous listener hand its result back to this method.
        guild[] found = new guild[1];
        record().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                found[0] = snapshot.getValue(guild.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling delivers the listener's callback; if it is cancelled or never called, the method
        // returns null.
        idle();
        return found[0];
    }

    private static AppConfig config() {
        // Parses the JSON kept under "samples" as the app's current AppConfig.
        return new Gson().fromJson(prefs().getString("samples", ""), AppConfig.class);
    }
}
