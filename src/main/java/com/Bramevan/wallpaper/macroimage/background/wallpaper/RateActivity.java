/*
 * Screen that shows exactly one of three actions: a rating prompt, an external link, or a jump to
 * LinksActivity. The choice depends on a launch counter, moderated.todaysShows and
 * moderated.adsEnabled. Each onCreate increments "set_or_save_count", reads texts and keys from
 * the "hoopssnow" preferences, and passes the group 2 items of the "samples" JSON to
 * moderated.preloadAd. The screen shares the "tower" preference with LinksActivity: each action
 * writes a marker there before leaving, and on a later resume onResume either closes or preloads
 * again depending on the marker it finds. A rating tap increments "bobby", which removes the
 * rating action from the rotation on later launches.
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

public class RateActivity extends AppCompatActivity {
    SharedPreferences prefs;
    /**
     * Value of "changes". It is written to "tower" before the link or rating action leaves, so
     * onResume recognises the return and closes.
     */
    String originalTower;
    String rudyValue;
    String yadaspatiValue;
    String fortuneValue;
    String emaanValue;
    String cheerfulValue;

    /**
     * Value written to "tower" on create and on destroy. On a resume it keeps the screen open and
     * triggers another preload, unless it equals one of the three closing values.
     */
    String challengeValue;
    String handsets;
    /**
     * Launch number after this onCreate's increment, so the first launch is 1.
     */
    long launchCount;
    /**
     * Number of rating taps stored in "bobby". It is read once here, so a tap's increment only
     * affects the next launch.
     */
    long rateClicks;
    /**
     * Becomes true after a rating tap, so btn1, relabelled BACK, just closes the screen without
     * calling showAd.
     */
    boolean finished = false;
    boolean showFirstAction;
    boolean showSecondAction;
    boolean showRateAction;

    Activity activity;
    /**
     * onResume also runs right after onCreate, so only a count above 1 means the user came back
     * from another screen.
     */
    long resumeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        activity = this;
        resumeCount = 0;

        prefs = getSharedPreferences("hoopssnow", Context.MODE_PRIVATE);
        originalTower = prefs.getString("changes", "");
        handsets = prefs.getString("handsets", "");
        cheerfulValue = prefs.getString("cheerful", "");
        rateClicks = prefs.getLong("bobby", 0);
        yadaspatiValue = prefs.getString("yadaspati", "");
        challengeValue = prefs.getString("challenge", "");
        rudyValue = prefs.getString("rudy", "");
        fortuneValue = prefs.getString("fortune", "");
        emaanValue = prefs.getString("emaan", "");
        // The new count is stored at once, so every onCreate moves the counter forward by one.
        launchCount = prefs.getLong("set_or_save_count", 0) + 1;
        prefs.edit().putLong("set_or_save_count", launchCount).apply();

        // Marks "tower" while this screen is in front. The link and rating actions overwrite it
        // before leaving, and LinksActivity writes its own value.
        getSharedPreferences("hoopssnow", Context.MODE_PRIVATE).edit().putString("tower", challengeValue).apply();

        setContentView(R.layout.paolo);

        Button btn1 = findViewById(R.id.organs);
        final RatingBar ratingBar = findViewById(R.id.placebo);
        ratingBar.setVisibility(View.GONE);

        TextView deadlineText = findViewById(R.id.crack);
        deadlineText.setText(prefs.getString("deadline", ""));
        TextView statueText = findViewById(R.id.portfolios);
        statueText.setText(prefs.getString("complained", ""));

        showSecondAction = false;
        showRateAction = false;
        showFirstAction = false;


        // While todaysShows is below 4 and nothing has been rated, choices rotate in threes:
        // launches 1, 4 and 7 show rating, launches 2, 5 and 8 the first action, and launches 3, 6
        // and 9 the second. Otherwise launches alternate, with odd launches showing the first
        // action and even launches the second.
        if (moderated.todaysShows(this, cheerfulValue) < 4 && rateClicks == 0) {

            if (launchCount % 3 == 1) {
                showRateAction = true;

            }

            if (launchCount % 3 == 2) {
                showFirstAction = true;

            }

            if (launchCount % 3 == 0) {
                showSecondAction = true;

            }
        } else {

            if (launchCount % 2 == 1) {
                showFirstAction = true;

            } else {
                showSecondAction = true;

            }
        }

        // With ads off and no rating yet, rating replaces whatever was chosen above and btn1 is
        // hidden.
        if (!moderated.adsEnabled && rateClicks == 0) {

            showRateAction = true;
            showSecondAction = false;
            showFirstAction = false;
            btn1.setVisibility(View.GONE);

        }

        if (showRateAction) {
            ratingBar.setVisibility(View.VISIBLE);

            // From the fourth launch on, a rating prompt also hides btn1, leaving btn2 to close
            // the screen.
            if (launchCount > 3) {
                btn1.setVisibility(View.GONE);
            }

        }

        final TextView actionText = findViewById(R.id.coastline);
        // Exactly one flag is true by now, so exactly one text is set.
        if (showFirstAction) {
            actionText.setText(prefs.getString("blades", ""));
        }
        if (showSecondAction) {
            actionText.setText(prefs.getString("nirmanyu", ""));
        }
        if (showRateAction) {
            actionText.setText(prefs.getString("memories", ""));
        }


        Gson gson = new Gson();
        String json = prefs.getString("samples", "");
        AppConfig config = gson.fromJson(json, AppConfig.class);


        // Preloads with the same six values that btn1 later passes to moderated.showAd, with false
        // as an extra last argument.
        moderated.preloadAd(activity, fortuneValue, config.group2Item1, emaanValue, config.group2Item2, handsets, config.group2Item3, false);

        Button btn2 = findViewById(R.id.shemales);

        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.finish();
            }
        });


        btn1.setText(prefs.getString("scored", ""));
        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (finished) {
                    activity.finish();
                } else {
                    boolean exitDialog = false;
                    // Preferences and config are read again at tap time, so any change to
                    // "samples" since onCreate is used.
                    SharedPreferences prefs = getSharedPreferences("hoopssnow", Context.MODE_PRIVATE);
                    Gson gson = new Gson();
                    String json = prefs.getString("samples", "");
                    AppConfig config = gson.fromJson(json, AppConfig.class);

                    exitDialog = moderated.showAd(activity, fortuneValue, config.group2Item1, emaanValue, config.group2Item2, handsets, config.group2Item3);

                    // A false result from showAd closes the screen at once. A true result leaves
                    // it open.
                    if (!exitDialog) {

                        activity.finish();

                    }
                }
            }

        });

        final Button btn3 = findViewById(R.id.newark);
        btn3.setText(prefs.getString("clive", ""));
        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // First action: "tower" gets originalTower before the link opens, so the next
                // onResume closes this screen.
                if (showFirstAction) {
                    getSharedPreferences("hoopssnow", Context.MODE_PRIVATE).edit().putString("tower", originalTower).apply();
                    String theString = prefs.getString("recherche", "");
                    openUri(theString);

                }

                // Second action: "tower" is left to LinksActivity, which writes the yadaspati
                // value, another value that closes this screen on resume.
                if (showSecondAction) {
                    activity.startActivity(new Intent(activity, LinksActivity.class));
                }

                if (showRateAction) {
                    getSharedPreferences("hoopssnow", Context.MODE_PRIVATE).edit().putString("tower", originalTower).apply();
                    // Counting the tap moves later launches to the two-way alternation and away
                    // from the ads-off rating path.
                    getSharedPreferences("hoopssnow", Context.MODE_PRIVATE).edit().putLong("bobby", rateClicks + 1).apply();
                    String link = getPackageName();
                    // The in-app review flow is used on API 21 and above, and the store link
                    // otherwise. The link is this app's package name, added after the configured
                    // prefixes.
                    if (Build.VERSION.SDK_INT >= 21) requestReview(link);
                    else
                        openWithFallback(activity, link);


                    // After a rating tap the screen collapses to a single BACK button, and
                    // finished makes that button close the screen directly.
                    btn1.setVisibility(View.VISIBLE);


                    btn1.setText("BACK");
                    btn1.setBackgroundResource(R.drawable.cookware);
                    ratingBar.setVisibility(View.GONE);

                    actionText.setVisibility(View.GONE);
                    btn3.setVisibility(View.GONE);
                    finished = true;


                }


            }

        });
    }

    /**
     * An all-digit string gets the "redesign" prefix and anything else gets "thieves". For
     * example, "12345" becomes the redesign value followed by 12345. TextUtils.isDigitsOnly is
     * true for an empty string, so "" takes the "redesign" branch.
     */
    private void openUri(String theString) {
        SharedPreferences prefs = getSharedPreferences("hoopssnow", Context.MODE_PRIVATE);
        String urlString = "";
        boolean digitsOnly = TextUtils.isDigitsOnly(theString);
        if (digitsOnly)
            urlString = prefs.getString("redesign", "") + theString;
        else
            urlString = prefs.getString("thieves", "") + theString;

        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        startActivity(myIntent);

    }

    /**
     * Requests a ReviewInfo from the Play review API and launches the flow on success. If the
     * request does not succeed, it shows the error in a toast and opens the store page through
     * openWithFallback.
     */
    private void requestReview(final String link) {

        final ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                // The flow's completion does not report whether a review was left, so nothing
                // depends on it.
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // Nothing to do once the review flow ends.
                });
            } else {
                // Show the error and open the store page instead.
                Toast.makeText(activity, Objects.requireNonNull(task.getException()).getMessage(), Toast.LENGTH_SHORT).show();
                openWithFallback(activity, link);

            }
        });
        request.addOnFailureListener(e -> {
            Toast.makeText(activity, Objects.requireNonNull(e.getMessage()), Toast.LENGTH_SHORT).show();
            openWithFallback(activity, link);
        });
    }


    @Override
    protected void onDestroy() {
        // Restores the challenge marker in "tower" as this screen goes away.
        getSharedPreferences("hoopssnow", Context.MODE_PRIVATE).edit().putString("tower", challengeValue).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();

        resumeCount++;

        // The first onResume follows onCreate directly. Later ones mean a return from a link, the
        // review flow or LinksActivity.
        if (resumeCount > 1) {

            boolean shouldUpdate = false;

            // Preferences are read again here because other screens write "tower" while this one
            // is paused.
            SharedPreferences prefs = getSharedPreferences("hoopssnow", Context.MODE_PRIVATE);
            String towerName = prefs.getString("tower", "");
            // If "tower" matches yadaspati, rudy or the original value, the screen closes. Any
            // other value calls moderated.preloadAd again.
            if (!towerName.equals(yadaspatiValue) && !towerName.equals(rudyValue) && !towerName.equals(originalTower))
                shouldUpdate = true;

            if (shouldUpdate) {

                Gson gson = new Gson();
                String json = prefs.getString("samples", "");
                AppConfig config = gson.fromJson(json, AppConfig.class);

                moderated.preloadAd(activity, fortuneValue, config.group2Item1, emaanValue, config.group2Item2,
                        handsets, config.group2Item3, false);
            }

            if (!shouldUpdate)
                finish();
        }
    }

    /**
     * Same resolution steps as LinksActivity.openLink, but the prefixes and store package are read
     * from preferences on every call. The rating action passes getPackageName() as uri.
     */
    public void openWithFallback(Context context, String uri) {
        SharedPreferences prefsLocal = getSharedPreferences("hoopssnow", Context.MODE_PRIVATE);

        String uriString = prefsLocal.getString("bangladesh", "");
        String marketPackagePrefix = prefsLocal.getString("abandoned", "");
        String marketPackageName = prefsLocal.getString("asus", "");
        boolean opened = false;

        Intent intItem = new Intent(Intent.ACTION_VIEW, Uri.parse(marketPackagePrefix + uri));

        // Prefer the configured store app when it can handle the link.
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(intItem, 0);
        for (ResolveInfo info : infos) {
            if (info.activityInfo.applicationInfo.packageName.equals(marketPackageName)) {
                final ComponentName cn = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                intItem.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intItem.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intItem.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intItem.setComponent(cn);
                context.startActivity(intItem);
                opened = true;
                break;
            }
        }

        if (!opened) {
            // Fallback implicit intent with the "bangladesh" prefix, used when no activity from
            // the configured package can handle the first URI.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uriString + uri)));
        }
    }


}
