/*
 * Robolectric tests of the gallery screen tubs: launch fills the preferences and config, and the
 * gallery lists one thumbnail per name in R.array.arte. Other tests cover the preview's decoding,
 * the set-wallpaper dialog and its four buttons, saving a JPEG into Downloads behind a storage
 * permission, and sharing through MediaStore and a chooser. Colours are checked by comparing the
 * top-left pixel of a drawable named in R.array.arte, so the check needs no stored expected
 * values. Most actions end by starting RateActivity, which assertRateScreenOpened checks by taking
 * the next started intent.
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.idle;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.launchGallery;
import static com.Bramevan.wallpaper.macroimage.background.wallpaper.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void launchDecodesSettingsSeedsConfigAndFillsGallery() {
        tubs activity = launchGallery().get();

        SharedPreferences prefs = prefs();
        assertEquals("drawable", prefs.getString("darussalam", ""));
        AppConfig config = new Gson().fromJson(prefs.getString("samples", ""), AppConfig.class);
        // The bundled config's group1Item1 is the "clancy11" string, the same value AdsTest checks
        // in the uploaded config.
        assertEquals(prefs.getString("clancy11", ""), config.group1Item1);
        Gallery gallery = activity.findViewById(R.id.drafting);
        String[] wallpapers = activity.getResources().getStringArray(R.array.arte);
        assertEquals(wallpapers.length, gallery.getAdapter().getCount());
    }

    @Test
    public void selectingAThumbnailDecodesThatWallpaperIntoThePreview() throws Exception {
        tubs activity = launchGallery().get();
        Gallery gallery = activity.findViewById(R.id.drafting);
        gallery.setSelection(2);
        ImageView preview = activity.findViewById(R.id.dartmouth);
        int expected = colourOf(activity, 2);
        // Decoding runs off the main thread, so this polls up to 250 times at 20 ms, about five
        // seconds; pixelOf gives 0 until a bitmap is shown.
        for (int i = 0; i < 250 && pixelOf(preview) != expected; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(expected, pixelOf(preview));
    }

    @Test
    public void homeSetsTheSelectedWallpaperCountsAndOpensTheRateScreen() {
        tubs activity = launchGallery().get();
        // "poles" is compared against its value before the set, while "nick" counts sets from this
        // fresh install, so one set makes it 1.
        long poles = prefs().getLong("poles", 0);

        Dialog dialog = chooseScreens(activity);
        dialog.findViewById(R.id.home_screen).performClick();

        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(activity));
        assertEquals(colourOf(activity, 0), wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        // The home button sets only FLAG_SYSTEM; the lock bitmap stays unset.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        assertFalse(dialog.isShowing());
        assertEquals(poles + 1, prefs().getLong("poles", 0));
        assertEquals(1, prefs().getLong("nick", 0));
        // "complained" stores the message that the rate screen shows later; after a set it is the
        // "frog" string.
        assertEquals(prefs().getString("frog", "-"), prefs().getString("complained", ""));
        assertRateScreenOpened(activity);
    }

    @Test
    public void lockAndBothChoicesSetTheirScreensAndCloseSetsNothing() {
        tubs activity = launchGallery().get();
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(activity));

        Dialog dialog = chooseScreens(activity);
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        // Close starts nothing and sets no wallpaper.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));

        chooseScreens(activity).findViewById(R.id.lock_screen).performClick();
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertRateScreenOpened(activity);

        chooseScreens(activity).findViewById(R.id.home_and_lock_screen).performClick();
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        // Two, counting the lock and both-screens sets; the close before them added nothing.
        assertEquals(2, prefs().getLong("nick", 0));
        assertRateScreenOpened(activity);
    }

    @Test
    public void saveWritesTheJpegIntoDownloadsAndOpensTheRateScreen() throws Exception {
        // With storage granted before launch, the save click writes at once and does not start
        // Dexter's permission screen.
        grantStorage();
        tubs activity = launchGallery().get();

        activity.findViewById(R.id.composers).performClick();

        String name = savedName(activity);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        try (FileInputStream in = new FileInputStream(saved)) {
            // 0xFF 0xD8 is the JPEG start-of-image marker.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // After a save, "complained" holds the "subhang" string followed by the file's name.
        assertEquals(prefs().getString("subhang", "-") + name, prefs().getString("complained", ""));
        assertRateScreenOpened(activity);
    }

    @Test
    public void aSaveThatCannotWriteRecordsNothingAndStays() {
        grantStorage();
        tubs activity = launchGallery().get();
        File taken = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), savedName(activity));
        assertTrue(new File(taken, "kept.jpg").mkdirs()); // a folder, not empty, holds the file's name
        String complained = prefs().getString("complained", "-");

        activity.findViewById(R.id.composers).performClick();

        // A failed write leaves "complained" unchanged and starts no rate screen.
        assertEquals(complained, prefs().getString("complained", "-"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deniedSaveWritesNothingAndStays() {
        tubs activity = launchGallery().get();

        activity.findViewById(R.id.composers).performClick();
        // Without the grant, the click starts Dexter's request activity, whose intent is captured
        // here.
        Intent request = shadowOf(activity).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        // -1 is PackageManager.PERMISSION_DENIED, given for both storage permissions.
        dexter.onRequestPermissionsResult(42,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[] {-1, -1});
        idle();

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // list() returns null when Downloads does not exist, which also counts as nothing written.
        assertTrue(downloads.list() == null || downloads.list().length == 0);
        // Drains every started intent; implicit ones have no component, and none may be
        // RateActivity.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse(RateActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        }
    }

    @Test
    public void shareWritesTheSelectedImageAndStartsAChooserForIt() throws Exception {
        grantStorage();
        tubs activity = launchGallery().get();
        ((Gallery) activity.findViewById(R.id.drafting)).setSelection(1);

        activity.findViewById(R.id.outpatient).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        String row = image.toString();
        // The shared URI is a row under the external images content URI; dropping the last path
        // segment, the row id, leaves that base.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(), row.substring(0, row.lastIndexOf('/')));
        // The first insert the resolver saw carries the JPEG MIME type.
        assertEquals("image/jpeg", shadowOf(activity.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        try (InputStream in = activity.getContentResolver().openInputStream(image)) {
            int shared = BitmapFactory.decodeStream(in).getPixel(0, 0);
            for (int shift = 0; shift < 24; shift += 8) { // JPEG may move a channel by a step or two
                // Shifts 0, 8 and 16 pick blue, green and red out of the ARGB int, each allowed to
                // differ by 2; alpha is not compared.
                assertEquals(colourOf(activity, 1) >> shift & 0xFF, shared >> shift & 0xFF, 2);
            }
        }
    }

    private static Dialog chooseScreens(tubs activity) {
        // Clicking "reese" opens the screen-choice dialog; the latest dialog Robolectric recorded
        // is taken as that one.
        activity.findViewById(R.id.reese).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void assertRateScreenOpened(Activity activity) {
        // Takes the next started intent off the queue, so a later call sees the next one; if
        // nothing was started this fails on null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RateActivity.class.getName(), next.getComponent().getClassName());
    }

    private static String savedName(Activity activity) {
        // The saved file's name is "bodies" with spaces removed, then "remarks", the first
        // wallpaper's name and "neon"; position 0 is the selection after launch.
        return prefs().getString("bodies", "").replace(" ", "") + prefs().getString("remarks", "")
                + activity.getResources().getStringArray(R.array.arte)[0] + prefs().getString("neon", "");
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static int colourOf(Activity activity, int position) {
        String name = activity.getResources().getStringArray(R.array.arte)[position];
        // Looks the wallpaper's drawable up by the name listed in R.array.arte.
        int id = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
        return BitmapFactory.decodeResource(activity.getResources(), id).getPixel(0, 0);
    }

    private static int pixelOf(ImageView view) {
        // Gives 0 when the view shows no BitmapDrawable or its bitmap is recycled, so callers can
        // poll safely before decoding ends.
        Bitmap shown = view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
        return shown == null || shown.isRecycled() ? 0 : shown.getPixel(0, 0);
    }
}
