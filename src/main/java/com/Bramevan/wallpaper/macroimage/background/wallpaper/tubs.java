/*
 * Shows a Gallery of thumbnails and decodes the matching full-size raw image into a preview
 * ImageView on a background AsyncTask each time the selection settles. Three buttons act on the
 * current gallery position: set it as wallpaper (through a home/lock/both dialog on API 24 and
 * up), share it as a JPEG written into MediaStore, or save it as a JPEG under Downloads. A
 * successful set or save updates counters in the "hoopssnow" preferences and starts RateActivity.
 * Strings read from those preferences in onCreate drive resource lookup, file naming, JPEG quality
 * and the arguments passed to moderated, which getView calls after a run of thumbnail views and
 * onResume calls on later resumes. The gallery position indexes thumbnailIds and imageIds alike,
 * so the two lists must stay the same length and order.
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own gallery selection listener and its own click listener for the three
 * buttons, so all user input is handled by the methods below.
 */
public class tubs extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {


    /**
     * Raw resource ids of the full-size images, in R.array.arte order. Only names that resolve are
     * kept, and the list is indexed by gallery position.
     */
    private ArrayList<Integer> imageIds;

    /**
     * Thumbnail resource ids in R.array.basavaraj order. The size of this list is the adapter's
     * item count.
     */
    private ArrayList<Integer> thumbnailIds;

    /**
     * Bitmap now in the preview. ImageLoadTask recycles it before putting a new one in its place.
     */
    private Bitmap currentBitmap;

    /**
     * Latest decode task. ImageLoadTask sets it to null once its result is shown.
     */
    private ImageLoadTask task;

    private ImageView imageView;

    private Gallery gallery;
    /**
     * After each apply(), prefs is fetched again from the same "hoopssnow" file before the next
     * edit.
     */
    SharedPreferences.Editor  editor;
    SharedPreferences prefs ;
    String emptyString, darussalam, bombers, plaque, rudy, appname, seller, appNameNoSpaces, challenge, symmetry, expected;
    /**
     * quality is the JPEG quality (0 to 100) used when saving and sharing. viewCount counts
     * getView calls since the last reset.
     */
    int quality,viewCount;
    /**
     * Number of moderated.showAd calls made so far. It changes the getView threshold from 32 to
     * 25.
     */
    long interstitialCount;
    long resumeCount;
    AppCompatActivity host;
    Activity active_activity;
    boolean stopped;

    @Override
    protected void onResume() {
        super.onResume();
        // This local prefs hides the field for the rest of onResume.
        SharedPreferences prefs = getSharedPreferences("hoopssnow", 0);
        // Clearing viewCount here restarts the getView threshold count after every resume.
        viewCount = 0;
        resumeCount = resumeCount + 1;
        // onCreate resets resumeCount to 0, so the first onResume after creation brings it to 1
        // and skips this block. Only later resumes, such as coming back from RateActivity or another
        // app, make the call.
        if(resumeCount > 1) {
            Gson gson = new Gson() ;
            // Precondition: "samples" must hold a JSON object for tribunal. Gson returns null for
            // an empty string, so a missing entry would leave config null.
            String jsonString = prefs.getString("samples","");
            tribunal config = gson.fromJson(jsonString, tribunal.class);
            moderated.preloadAd(
                    host,
                    symmetry,
                    config.promises11,
                    bombers,
                    config.promises12,
                    plaque,
                    config.promises13,
                    false
            );
        }
    }
    /**
     * Sets the wallpaper for "lock", "home" or "home_and_lock". Any other string matches no case
     * and does nothing. The image is decoded fresh from the current selection, not taken from
     * currentBitmap, so the result does not depend on whether the preview decode has finished.
     */
    private void setWallpaperTo(String target){

        WallpaperManager myWallpaperManager
                = WallpaperManager.getInstance(this);

        int position = gallery.getSelectedItemPosition();
        Bitmap bitmap = BitmapFactory.decodeStream(getResources().openRawResource(imageIds.get(position)));
        try {

            switch (target) {
                case "lock":
                    myWallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_LOCK);
                    // Counters are only bumped and RateActivity only opened after setBitmap returns. An
                    // IOException skips straight to the toast.
                    editor = prefs.edit();
                    editor.putLong("poles", prefs.getLong("poles",0) + 1);
                    editor.putString("complained",prefs.getString("frog",emptyString));
                    editor.putLong("nick", prefs.getLong("nick",0) + 1);
                    editor.apply();
                    prefs = getSharedPreferences("hoopssnow",0);
                    Intent screenIntent = new Intent(this, RateActivity.class );
                    startActivity(screenIntent);

                    break;

                case "home_and_lock":
                    // Two separate calls are made. If the FLAG_SYSTEM call succeeds and the
                    // FLAG_LOCK call throws, the home screen has already changed but the counters
                    // are not updated.
                    myWallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);
                    myWallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_LOCK);
                    editor = prefs.edit();
                    editor.putString("complained",prefs.getString("frog",emptyString));
                    editor.putLong("poles", prefs.getLong("poles",0) + 1);
                    editor.putLong("nick", prefs.getLong("nick",0) + 1);
                    editor.apply();
                    prefs = getSharedPreferences("hoopssnow",0);
                    Intent screenIntent2 = new Intent(this, RateActivity.class );
                    startActivity(screenIntent2);
                    break;

                case "home":
                    myWallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);
                    editor = prefs.edit();
                    editor.putLong("poles", prefs.getLong("poles",0) + 1);
                    editor.putString("complained",prefs.getString("frog",emptyString));
                    editor.putLong("nick", prefs.getLong("nick",0) + 1);
                    editor.apply();
                    prefs = getSharedPreferences("hoopssnow",0);
                    Intent screenIntent3 = new Intent(this, RateActivity.class );
                    startActivity(screenIntent3);
                    break;
            }

        } catch (IOException e) {

            Toast.makeText(tubs.this,
                    e.getMessage(), Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both counters start at zero for each new activity instance, which sets the first-resume
        // rule in onResume and the 32-view threshold in getView.
        interstitialCount = 0;
        resumeCount=0;
        host = tubs.this;


        // These three calls run before any preference read below, so the reads see whatever is
        // stored by the time they return.
        moderated.loadBundledSettings(this);
        moderated.resetForLaunch(this);
        moderated.start(this, false);

        prefs = getSharedPreferences("hoopssnow",0);
        editor = prefs.edit();
        emptyString = "";
        expected = prefs.getString("expected","");
        // The value stored under "pines" is parsed as an integer, with the "expected" string as
        // the fallback. For example "90" gives JPEG quality 90. A value that is not numeric throws
        // NumberFormatException, and onCreate fails.
        quality = Integer.parseInt(prefs.getString("pines",expected));
        challenge = prefs.getString("challenge",emptyString);
        bombers = prefs.getString("bombers",emptyString);
        plaque = prefs.getString("plaque",emptyString);
        symmetry = prefs.getString("symmetry",emptyString);
        rudy = prefs.getString("rudy",emptyString);
        appname = prefs.getString("bodies",emptyString);
        // For example "My Walls" becomes "MyWalls", the prefix of saved file names.
        appNameNoSpaces = appname.replace(" ","");
        seller = prefs.getString("seller",emptyString);
        viewCount = 0;




        darussalam = prefs.getString("darussalam",emptyString);
        editor = prefs.edit();
        editor.putString("tower",seller);
        // Counts activity creations: a stored 3 becomes 4.
        editor.putLong("brake", prefs.getLong("brake",0) + 1);
        editor.apply();
        prefs = getSharedPreferences("hoopssnow",0);

        Resources res = getResources();
        String packageName = getApplication().getPackageName();



        // 初始化画廊视图，布局为 R.layout.continent。
        setContentView(R.layout.continent);

        // IDs of the full-size images.
        imageIds = new ArrayList<>(24);
        // IDs of the small thumbnails that the gallery shows.
        thumbnailIds = new ArrayList<>(24);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        // This must run after darussalam is read, because it is the resource type for the lookup.
        // It must also run before setAdapter, because getCount reads thumbnailIds.
        loadImageIds(res, packageName, R.array.arte, R.array.basavaraj);

        gallery = findViewById(R.id.drafting);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);

        // The selection callback fires only after a fling comes to rest, so a fling starts one
        // decode instead of one for every item it passes.
        gallery.setCallbackDuringFling(false);

        findViewById(R.id.reese).setOnClickListener(this);
        findViewById(R.id.outpatient).setOnClickListener(this);
        findViewById(R.id.composers).setOnClickListener(this);

        imageView = findViewById(R.id.dartmouth);

    }

    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // 如果我们有一项任务正在运行，请在启动新任务之前终止这项任务。
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancelDecode();
        }
        if(!stopped) {
            // The position is passed to doInBackground, which uses it as an index into imageIds.
            task = (ImageLoadTask) new ImageLoadTask(this).execute(position);
        }
    }

    public void onNothingSelected(AdapterView parent) {

    }

    /**
     * Resolves each name in the two string arrays to a resource id, with darussalam as the
     * resource type. A name that resolves to 0 is dropped. Each list can shrink on its own, so
     * positions shift: if only the third thumbnail name is missing, gallery position 2 shows the
     * fourth thumbnail but loads the third full image.
     */
    private void loadImageIds(Resources res, String packageName, int imageIdsResId, int thumbnailIdsResId) {
        int id;
        String[] extras = res.getStringArray(thumbnailIdsResId);
        for (String extra : extras) {
            id = res.getIdentifier(extra, darussalam, packageName);
            if (id != 0) {
                thumbnailIds.add(id);
            }
        }

        extras = res.getStringArray(imageIdsResId);
        for (String extra : extras) {
            id = res.getIdentifier(extra, darussalam, packageName);
            if (id != 0) {
                imageIds.add(id);
            }
        }
    }


    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.outpatient:
                int positions = gallery.getSelectedItemPosition();
                int shareImageId = imageIds.get(positions);
                // The bitmap is decoded before the permission check, and the listener below uses
                // the decoded bitmap.
                Bitmap outcome = BitmapFactory.decodeStream(host.getResources().openRawResource(shareImageId));

                // The share runs only when both storage permissions are granted. A denial ends the
                // action with no message.
                Dexter.withContext(host)
                        .withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {



                                /* check if all permissions are granted */
                                if (multiplePermissionsReport.areAllPermissionsGranted()) {

                                    shareImage(outcome);
                                }
                            }
                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                // Lets the system permission prompt go ahead after a rationale
                                // instead of stopping the request.
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();
                break;
            case R.id.reese:
                // The dialog path uses WallpaperManager.setBitmap with target flags, which needs
                // API 24. Older devices use Context.setWallpaper, which sets only the home
                // wallpaper.
                if (Build.VERSION.SDK_INT >= 24) {
                    showSetWallpaperDialog();
                } else {
                    int position = gallery.getSelectedItemPosition();
                    try (InputStream stream = getResources().openRawResource(imageIds.get(position))) {
                        setWallpaper(stream);
                        setResult(RESULT_OK);
                    } catch (IOException e) {
                        Log.e("inlet", e.getMessage());
                    }
                    // These updates and the RateActivity launch run whether or not setWallpaper
                    // threw.
                    editor = prefs.edit();
                    editor.putString("complained",prefs.getString("frog",emptyString));
                    editor.putLong("poles", prefs.getLong("poles",0) + 1);
                    editor.putLong("nick", prefs.getLong("nick",0) + 1);
                    editor.apply();
                    prefs = getSharedPreferences("hoopssnow",0);
                    Intent screenIntent = new Intent(this, RateActivity.class );
                    startActivity(screenIntent);
                }
                break;
            case R.id.composers:

                int position = gallery.getSelectedItemPosition();
                String remarks = prefs.getString("remarks",emptyString);
                int saveImageId = imageIds.get(position);

                String neon = prefs.getString("neon", emptyString);
                Bitmap outcome2 = BitmapFactory.decodeStream(host.getResources().openRawResource(saveImageId));
                // R.array.arte is also the source of imageIds, so position picks the matching name
                // only while no name in it was dropped.
                String[] imageNames = getResources().getStringArray(R.array.arte);

                // For example, with app name "MyWalls", remarks "_", image name "leaf" and neon
                // ".jpg", the file is "MyWalls_leaf.jpg".
                String finalImageName = appNameNoSpaces+remarks+imageNames[position]+neon;
                Dexter.withContext(host)
                        .withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {



                                /* check if all permissions are granted */
                                if (multiplePermissionsReport.areAllPermissionsGranted())
                                {
                                    // An empty folder name saves directly into Downloads. A failed
                                    // save returns here, so the preference update and RateActivity
                                    // are skipped.
                                    if (!saveImage(outcome2, finalImageName,"")) return;
                                    // "complained" is set to the "subhang" string followed by the
                                    // file name.
                                    host.getSharedPreferences("hoopssnow",0).edit().putString("complained",prefs.getString("subhang",emptyString) + finalImageName).apply();
                                    Intent selectorIntent = new Intent(host, RateActivity.class);
                                    host.startActivity(selectorIntent);

                                }
                            }
                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();
                break;
        }
    }

    /**
     * Writes the bitmap as a JPEG at the quality from onCreate into Downloads, or into a subfolder
     * when foldername is not blank. Returns true only after the stream is closed. Any exception
     * returns false.
     */
    private boolean saveImage(Bitmap finalBitmap, String image_name, String foldername) {

        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        if(foldername != null && !foldername.equals("") && !foldername.trim().equals("")) {
            root = root + "/" +foldername;
        }
        File myDir = new File(root);
        try {
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            File file = new File(myDir, image_name);
            // An existing file of the same name is deleted first, so saving the same image again
            // replaces it.
            if (file.exists())
                file.delete();
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each share inserts a new MediaStore image row titled "title", writes the JPEG into it, and
     * sends that content URI through the system chooser. A failure while writing is only printed,
     * and the chooser still opens with the URI.
     */
    private void shareImage(Bitmap outcome2) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");

        // Create a ContentValues object and put the image metadata into it.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.TITLE, "title");

        // Use the ContentResolver to insert the image into the MediaStore.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // Create an OutputStream to write the image data to the MediaStore.
        try {
            OutputStream outputStream = getContentResolver().openOutputStream(uri);

            // Compress the image and write it to the OutputStream.
            outcome2.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

            // Close the OutputStream.
            outputStream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
        }

        // Set the image URI as the EXTRA_STREAM value of the Intent.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        // Start the activity.
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }
    /**
     * Builds a dialog with a wallpaper-target button for home, lock, and both, plus a close icon.
     * Each target button calls setWallpaperTo and then dismisses the dialog.
     */
    private void showSetWallpaperDialog() {
        Dialog dialog = new Dialog(tubs.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.muze);
        dialog.setCanceledOnTouchOutside(true);
        // The transparent window background lets the layout's own background show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        Button buttonHome = dialog.findViewById(R.id.home_screen);
        Button buttonBoth = dialog.findViewById(R.id.home_and_lock_screen);
        ImageView buttonClose = dialog.findViewById(R.id.close);
        Button buttonLock = dialog.findViewById(R.id.lock_screen);


        buttonBoth.setOnClickListener(view -> {
            setWallpaperTo("home_and_lock");
            dialog.dismiss();
        });

        buttonLock.setOnClickListener(view -> {
            setWallpaperTo("lock");
            dialog.dismiss();
        });

        buttonClose.setOnClickListener(view -> dialog.dismiss());

        buttonHome.setOnClickListener(view -> {
            setWallpaperTo("home");
            dialog.dismiss();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁时终止仍在运行的解码任务。
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            // cancel(true) interrupts a decode still running. Clearing task leaves no reference to
            // it.
            task.cancel(true);
            task = null;
        }
    }

    /**
     * Decodes one full-size image off the UI thread and shows it in owner's preview when it
     * finishes uncancelled.
     */
    class ImageLoadTask extends AsyncTask<Integer, Void, Bitmap> {
        tubs owner;
        private BitmapFactory.Options options;

        ImageLoadTask(tubs wpv) {
            owner = wpv;
            options = new BitmapFactory.Options();
            options.inDither = false;
            // ARGB_8888 keeps full colour depth for the preview.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        }
        void cancelDecode() {
            // requestCancelDecode asks a decode already in progress inside BitmapFactory to stop
            // early. cancel then marks the task itself.
            options.requestCancelDecode();
            super.cancel(true);
        }
        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) return null;
            try {
                return BitmapFactory.decodeResource(owner.getResources(), owner.imageIds.get(params[0]), options);

            } catch (OutOfMemoryError e) {
                return null;

            }

        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if(b == null){
                return;
            }
            // options.mCancel is set by requestCancelDecode, so a result from a decode that was
            // asked to stop is not shown.
            if (!isCancelled() && !options.mCancel) {
                // 如果我们之前将一个位图解码到了预览中，则回收它。
                if (owner.currentBitmap != null) {
                    // The old bitmap is recycled before the new one replaces it, so only one
                    // full-size preview bitmap is held at a time.
                    owner.currentBitmap.recycle();
                }
                ImageView view = owner.imageView;
                view.setImageBitmap(b);
                owner.currentBitmap = b;
                Drawable drawable = view.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                view.postInvalidate(); // 让窗口更新预览。
                // Marks that no decode is pending, so the next selection has nothing to cancel.
                owner.task = null;
            } else {
                // 如果取消了这项任务，我们自己释放解码后的位图。
                b.recycle();
            }
        }
    }

    // 使用用户创建的 layout，而不是每次调用 getView() 时都使用新的 layout。
    private class ImageAdapter extends BaseAdapter {
        /**
         * The adapter reads thumbnailIds and the counters from the enclosing activity, and reuses
         * a single inflater.
         */
        tubs owner;
        ImageAdapter(tubs wpv) {
            owner = wpv;
            inflater = wpv.getLayoutInflater();
        }

        public int getCount() {
            // The count comes from thumbnailIds, so every position shown must also be a valid
            // index into imageIds.
            return thumbnailIds.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Every bind counts, including recycled views. The first showAd fires on the 33rd call
            // (viewCount > 32). After that, viewCount restarts at 0 and interstitialCount is
            // nonzero, so later calls fire on every 26th call.
            viewCount++;
            if((interstitialCount==0 && viewCount > 32) || (interstitialCount!=0 && viewCount > 25)) {
                SharedPreferences prefs = getSharedPreferences("hoopssnow", 0);
                Gson gson = new Gson() ;
                String jsonString = prefs.getString("samples","");
                tribunal config = gson.fromJson(jsonString, tribunal.class);
                viewCount = 0;
                interstitialCount++;
                moderated.showAd(
                        host,
                        symmetry,
                        config.promises11,
                        bombers,
                        config.promises12,
                        plaque,
                        config.promises13
                );
            }
            // This holds a drawable resource id, not a list index.
            int thumbnailIndex = thumbnailIds.get(position);
            ImageView imageView;
            // A recycled view is reused as it is. Otherwise one is inflated from R.layout.linksys.
            if (convertView == null) {
                imageView = (ImageView) inflater.inflate(R.layout.linksys, parent, false);
            } else {
                imageView = (ImageView) convertView;
            }
            imageView.setImageResource(thumbnailIndex);

            Drawable d = imageView.getDrawable();
            // A null drawable means the resource produced no image. It is logged with the id and
            // position.
            if (d != null) {
                d.setDither(true);
            } else {
                Log.e("standings", String.format("zarir", thumbnailIndex, position));
            }
            return imageView;
        }

        private LayoutInflater inflater;
    }
}
