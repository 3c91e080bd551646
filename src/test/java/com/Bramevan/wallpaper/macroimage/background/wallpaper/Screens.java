package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app's screens as it starts them and lets the main looper run. */
final class Screens {

    private Screens() {
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("hoopssnow", Context.MODE_PRIVATE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static ActivityController<tubs> launchGallery() {
        ActivityController<tubs> gallery = Robolectric.buildActivity(tubs.class).setup();
        idle();
        return gallery;
    }

    static ActivityController<RateActivity> openRateScreen() {
        ActivityController<RateActivity> rate = Robolectric.buildActivity(RateActivity.class).setup();
        idle();
        return rate;
    }

    /** Launches the gallery once more with the stored config's ad percentage ("latin") at 0. */
    static void launchWithAdsOff() {
        launchGallery();
        JsonObject config = JsonParser.parseString(prefs().getString("samples", "")).getAsJsonObject();
        config.addProperty("latin", 0);
        prefs().edit().putString("samples", config.toString()).commit();
        launchGallery();
    }

    /** The key of today's show count of a slot, as the app writes it. */
    static String shows(String slot) {
        return today("mudita", slot);
    }

    /** The key of today's click count of a slot, as the app writes it. */
    static String clicks(String slot) {
        return today("cerebral", slot);
    }

    private static String today(String counter, String slot) {
        return counter + new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "") + slot;
    }
}
