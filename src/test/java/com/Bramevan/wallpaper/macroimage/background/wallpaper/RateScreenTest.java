/*
 * Robolectric tests of RateActivity, whose main action rotates with the "set_or_save_count"
 * preference: 0 asks for a rating, 1 opens the developer's store page and 2 the links screen, with
 * each opening adding one. Once "bobby" marks the app as rated, or four ads have shown, the screen
 * only alternates store page and links. Each test sets these counters, then opens the screen
 * through Screens.openRateScreen and reads texts and visibilities. The first button, "organs",
 * shows an ad when a slot is left and otherwise closes the screen. On resume the screen closes if
 * "tower" holds the marker for links, an ad or the store page.
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.idle;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.launchGallery;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.launchWithAdsOff;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.openRateScreen;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.prefs;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateScreenTest {

    @Test
    public void openingsRotateRatingStorePageAndLinks() {
        launchGallery();
        prefs().edit().putString("complained", "set!").commit();

        RateActivity first = openRateScreen().get();
        assertEquals(prefs().getString("deadline", "-"), text(first, R.id.crack));
        // The screen shows the message the last set or save stored under "complained".
        assertEquals("set!", text(first, R.id.portfolios));
        assertEquals(prefs().getString("memories", "-"), text(first, R.id.coastline));
        assertEquals(View.VISIBLE, first.findViewById(R.id.placebo).getVisibility());
        assertEquals(prefs().getString("scored", "-"), text(first, R.id.organs));
        assertEquals(prefs().getString("clive", "-"), text(first, R.id.newark));
        // The second and third openings move on to the store page text and then the links text.
        assertEquals(prefs().getString("blades", "-"), text(openRateScreen().get(), R.id.coastline));
        assertEquals(prefs().getString("nirmanyu", "-"), text(openRateScreen().get(), R.id.coastline));
        // Three openings from a fresh install left the count at 3.
        assertEquals(3, prefs().getLong("set_or_save_count", 0));
    }

    @Test
    public void afterARatingOrFourAdsOpeningsAlternateStorePageAndLinks() {
        launchGallery();
        prefs().edit().putLong("bobby", 1).commit();
        assertEquals(prefs().getString("blades", "-"), text(openRateScreen().get(), R.id.coastline));
        assertEquals(prefs().getString("nirmanyu", "-"), text(openRateScreen().get(), R.id.coastline));

        // Four shows on the "cheerful" counter act like a rating: the store page comes up and
        // "placebo" is hidden.
        prefs().edit().putLong("bobby", 0).putLong(Screens.shows(prefs().getString("cheerful", "")), 4).commit();
        RateActivity third = openRateScreen().get();
        assertEquals(prefs().getString("blades", "-"), text(third, R.id.coastline));
        assertEquals(View.GONE, third.findViewById(R.id.placebo).getVisibility());
    }

    @Test
    public void withAdsOffOnlyTheRatingShowsAndItsBackButtonIsHidden() {
        launchWithAdsOff();
        // With ads off, a count of 1 still gives the rating screen, and the first button is
        // hidden.
        prefs().edit().putLong("set_or_save_count", 1).commit();

        RateActivity rate = openRateScreen().get();

        assertEquals(prefs().getString("memories", "-"), text(rate, R.id.coastline));
        assertEquals(View.VISIBLE, rate.findViewById(R.id.placebo).getVisibility());
        assertEquals(View.GONE, rate.findViewById(R.id.organs).getVisibility());
    }

    @Test
    public void ratingAsksForAReviewFallsBackToTheStorePageAndLeavesABackButton() {
        launchGallery();
        RateActivity rate = openRateScreen().get();

        // On the rating screen "newark" asks for a review; after the idle, the store page intent
        // below has been started.
        rate.findViewById(R.id.newark).performClick();
        idle();

        assertEquals(1, prefs().getLong("bobby", 0));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(prefs().getString("bangladesh", "-") + rate.getPackageName(), store.getDataString());
        Button back = rate.findViewById(R.id.organs);
        assertEquals(View.VISIBLE, back.getVisibility());
        // The first button turns into a BACK button with the cookware background, and the rating
        // views are hidden.
        assertEquals("BACK", back.getText().toString());
        assertEquals(R.drawable.cookware, shadowOf(back.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, rate.findViewById(R.id.placebo).getVisibility());
        assertEquals(View.GONE, rate.findViewById(R.id.coastline).getVisibility());
        assertEquals(View.GONE, rate.findViewById(R.id.newark).getVisibility());
        back.performClick();
        assertTrue(rate.isFinishing());
    }

    @Test
    public void storePageActionOpensTheDeveloperPageByIdOrByName() {
        launchGallery();
        prefs().edit().putLong("set_or_save_count", 1).commit();
        RateActivity rate = openRateScreen().get();
        rate.findViewById(R.id.newark).performClick();
        // A developer id in "recherche" gives the "redesign" link; opening it writes the "changes"
        // marker to "tower".
        assertEquals(prefs().getString("redesign", "-") + prefs().getString("recherche", "-"),
                shadowOf(rate).getNextStartedActivity().getDataString());
        assertEquals(prefs().getString("changes", "-"), prefs().getString("tower", ""));

        // With a name such as "Some Developer" in "recherche", the link uses the "thieves" prefix
        // instead.
        prefs().edit().putLong("set_or_save_count", 1).putString("recherche", "Some Developer").commit();
        rate = openRateScreen().get();
        rate.findViewById(R.id.newark).performClick();
        assertEquals(prefs().getString("thieves", "-") + "Some Developer",
                shadowOf(rate).getNextStartedActivity().getDataString());
    }

    @Test
    public void linksActionOpensTheLinksScreen() {
        launchGallery();
        prefs().edit().putLong("set_or_save_count", 2).commit();
        RateActivity rate = openRateScreen().get();

        rate.findViewById(R.id.newark).performClick();

        assertEquals(LinksActivity.class.getName(), shadowOf(rate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesAndTheFirstButtonShowsAnAdOrCloses() {
        launchGallery();
        RateActivity rate = openRateScreen().get();
        // "shemales" closes the screen at once.
        rate.findViewById(R.id.shemales).performClick();
        assertTrue(rate.isFinishing());

        String slot = prefs().getString("fortune", "");
        rate = openRateScreen().get();
        rate.findViewById(R.id.organs).performClick();
        idle();
        // The screen stays open while the ad from the "fortune" slot shows, and "tower" records
        // the ad marker.
        assertFalse(rate.isFinishing());
        assertEquals(1, moderated.todaysShows(rate, slot));
        assertEquals(prefs().getString("rudy", "-"), prefs().getString("tower", ""));

        launchWithAdsOff();
        // With ads off and the app rated, the first button has no ad to show and closes.
        prefs().edit().putLong("bobby", 1).commit();
        rate = openRateScreen().get();
        rate.findViewById(R.id.organs).performClick();
        assertTrue(rate.isFinishing());
    }

    @Test
    public void comingBackClosesAfterLinksAdOrStoreAndOtherwiseStays() {
        launchGallery();
        for (String marker : new String[] {"yadaspati", "rudy", "changes"}) {
            ActivityController<RateActivity> rate = openRateScreen();
            // Writing the marker between pause and resume stands for coming back from links, an ad
            // or the store page; each makes the resume close the screen.
            rate.pause();
            prefs().edit().putString("tower", prefs().getString(marker, "-")).commit();
            rate.resume();
            // The marker is the assertion's message, so a failure names the case.
            assertTrue(marker, rate.get().isFinishing());
        }

        ActivityController<RateActivity> rate = openRateScreen();
        Object preloaded = moderated.sabhya;
        // A plain pause and resume leaves the screen open and puts a different object in
        // moderated.sabhya.
        rate.pause().resume();
        idle();
        assertFalse(rate.get().isFinishing());
        assertNotNull(moderated.sabhya);
        assertNotSame(preloaded, moderated.sabhya);
    }
}
