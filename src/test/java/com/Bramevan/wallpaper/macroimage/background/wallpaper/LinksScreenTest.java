/*
 * Robolectric tests of LinksActivity, which lists eight apps, each with a title, a line and an
 * image that opens that app's store page. The parallel arrays give, for index i, the image, title
 * and line view ids and the preference keys for the title and app id. With no store app resolving
 * the link, a click starts an implicit web intent. When the package manager resolves the store
 * intent, the click opens the store app's activity directly.
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.launchGallery;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.prefs;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LinksScreenTest {

    private static final int[] IMAGES = {R.id.bose, R.id.everest, R.id.typekey, R.id.skirt,
            R.id.licensing, R.id.sanket, R.id.girlfriend, R.id.qualifying};
    private static final int[] TITLES = {R.id.brandon, R.id.religious, R.id.grievance, R.id.engage,
            R.id.abroad, R.id.tried, R.id.traction, R.id.timing};
    private static final int[] LINES = {R.id.stated, R.id.madame, R.id.bending, R.id.porn,
            R.id.amod, R.id.offers, R.id.cabin, R.id.celeron};
    private static final String[] TITLE_KEYS = {"hidden", "speedway", "becky", "fragment", "helping",
            "pitbull", "hoover", "graphical"};
    private static final String[] APP_KEYS = {"winamp", "extremes", "trademark", "loans", "togo",
            "blackwell", "answered", "withdrawal"};

    @Test
    public void showsEightAppsAndEachImageOpensItsOwnStorePage() {
        // Launching the gallery first fills the preferences these keys are read from.
        launchGallery();
        ActivityController<LinksActivity> controller = Robolectric.buildActivity(LinksActivity.class).setup();
        LinksActivity links = controller.get();
        assertEquals(prefs().getString("spec", "-"), text(links, R.id.tonga));

        for (int i = 0; i < IMAGES.length; i++) {
            assertEquals(prefs().getString(TITLE_KEYS[i], "-"), text(links, TITLES[i]));
            assertEquals(prefs().getString("akhilesh", "-"), text(links, LINES[i]));
            links.findViewById(IMAGES[i]).performClick();
            Intent web = shadowOf(links).getNextStartedActivity();
            // The web link is the "bangladesh" string followed by the app's id; a null component
            // means an implicit intent.
            assertEquals(prefs().getString("bangladesh", "-") + prefs().getString(APP_KEYS[i], "-"), web.getDataString());
            assertNull(web.getComponent());
        }

        links.findViewById(R.id.faster).performClick();
        assertTrue(links.isFinishing());
        // Blanking the "tower" marker first shows that tearing the screen down writes the
        // "yadaspati" marker during pause, stop or destroy.
        prefs().edit().putString("tower", "").commit();
        controller.pause().stop().destroy();
        assertEquals(prefs().getString("yadaspati", "-"), prefs().getString("tower", ""));
    }

    @Test
    public void theStoreAppOpensTheLinkWhenItResolvesIt() {
        launchGallery();
        String store = prefs().getString("asus", "-");
        String id = prefs().getString("winamp", "-");
        // A fake store activity, named in the "asus" preference, is registered to resolve the
        // "abandoned" link for the first app.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = store + ".Details";
        info.activityInfo.packageName = store;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = store;
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse(prefs().getString("abandoned", "-") + id));
        LinksActivity links = Robolectric.buildActivity(LinksActivity.class).setup().get();
        shadowOf(links.getPackageManager()).addResolveInfoForIntent(market, info);

        links.findViewById(R.id.bose).performClick();

        Intent opened = shadowOf(links).getNextStartedActivity();
        assertEquals(market.getData(), opened.getData());
        assertEquals(store, opened.getComponent().getPackageName());
        assertEquals(store + ".Details", opened.getComponent().getClassName());
        // The opened intent targets that store activity and carries FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
