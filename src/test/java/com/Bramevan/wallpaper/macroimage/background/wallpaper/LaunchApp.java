/*
 * Captures tubs' first screen after a launcher-style start: the loop gives the preview's
 * background decode time to finish, and the drawn decor view is saved as a PNG whose path is
 * printed.
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches tubs as Android's launcher would, lets the main looper and the preview's
 * decoding run, and writes a PNG of its window to target/. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(BuildConfig.APPLICATION_ID, tubs.class.getName());
        tubs activity = Robolectric.buildActivity(tubs.class, launcher).setup().get();
        ImageView preview = activity.findViewById(R.id.dartmouth);
        // Polls up to 250 times at 20 ms, about five seconds; on timeout it draws the window
        // anyway, without a preview.
        for (int i = 0; i < 250 && preview.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        View window = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size from setup(); createBitmap throws if either side is
        // zero.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File png = new File("target/tubs.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("tubs window: " + png);
    }
}
