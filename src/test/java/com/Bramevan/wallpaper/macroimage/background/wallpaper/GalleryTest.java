package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Gallery;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void launchDecodesSettingsSeedsConfigAndFillsGallery() {
        tubs activity = Robolectric.buildActivity(tubs.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = activity.getSharedPreferences("hoopssnow", 0);
        assertEquals("drawable", prefs.getString("darussalam", ""));
        AppConfig config = new Gson().fromJson(prefs.getString("samples", ""), AppConfig.class);
        assertNotNull(config);
        assertEquals(prefs.getString("clancy11", ""), config.group1Item1);
        Gallery gallery = activity.findViewById(R.id.drafting);
        String[] wallpapers = activity.getResources().getStringArray(R.array.arte);
        assertEquals(wallpapers.length, gallery.getAdapter().getCount());
    }
}
