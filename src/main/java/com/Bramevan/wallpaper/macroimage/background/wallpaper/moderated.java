/*
 * Runs interstitial ads from AdMob, Audience Network and Unity under a config kept in the
 * "hoopssnow" shared preferences. start resets per-launch state, seeds or reads the stored config,
 * applies it through applyConfig, and when online compares a version number in a Firebase Realtime
 * Database record so it can pull a newer config or upload the local one. applyConfig and preloadAd
 * choose one of three slots by today's show and click counts and hand it to loadAd, which records
 * the slot in static fields. showAd later checks those fields through isAdReady and either shows
 * through showLoadedAd or starts a load that shows itself. Day counters live in prefs keys built
 * from a prefix, the day as eight digits and a slot name, and the network callbacks update them
 * and clear the adLoading and adShowing latches.
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;


/**
 * Static ad controller for AdMob, Audience Network and Unity interstitials. It is driven by config
 * in the "hoopssnow" prefs and synced from Firebase. All state is static and shared by every
 * activity, so the adLoading and adShowing latches allow one load and one show in flight at a time.
 */
public class moderated {

    /**
     * The loaded AdMob interstitial. The AdMob load callback sets it, and it is nulled when a load
     * starts, when a load fails and when the ad goes on screen, so a non-null value means a loaded
     * AdMob ad that has not yet been shown.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd sabhya;

    private static SharedPreferences phenomenon;

    /**
     * resetForLaunch sets this true and applyConfig then settles it with a random draw. showAd and
     * preloadAd return false at once while it is off.
     */
    public static boolean adsEnabled = false;
    private static boolean adShowing = false;
    private static boolean adLoading = false;
    /**
     * Show-on-load flag of the load in flight. It is written only when loadAd actually starts a
     * load, and the load callbacks read it to decide whether to show.
     */
    private static boolean allowable = false;

    private static long irwin = 0;
    /**
     * Bundled config version, parsed from the "pines" pref in resetForLaunch. seedLocalConfig
     * stores it as "cypress", and uploadLocalConfig sends it as spark.
     */
    private static long kitchens;
    /**
     * Slot of the load in flight. Load callbacks read its holdBack parameters and network name
     * from here, not from thoughts, because showAd may overwrite thoughts while the load is
     * pending.
     */
    private static affair anjasa;
    /**
     * Slot chosen by the latest showAd call, or null when none qualified. preloadAd also stores
     * its pick here.
     */
    private static affair thoughts;
    /**
     * Local config version: the stored "cypress" when a config JSON exists, otherwise kitchens
     * after seeding. start compares it with the remote spark.
     */
    private static Long wires;
    /**
     * Remote spark read in start. It falls back to kitchens when the database has no record.
     */
    private static Long fleece;
    /**
     * Value of the "expected" pref. It is the default for the integer prefs "pines" and
     * "vegetables", so it must itself be integer text when those are missing.
     */
    private static String bhadrang;
    /**
     * Slot name chosen by showAd, or a single space when no slot qualifies.
     */
    private static String borders;

    /**
     * Network name of the last started load. preloadAd clears it when no slot qualifies.
     */
    private static String mithilesh;
    /**
     * Unit id of the last started load. For Unity it holds two ids joined by '#', which loadAd
     * splits into britain and soccer.
     */
    private static String kalya;
    /**
     * Slot name of the load in flight. Load callbacks use it for holdBack, showLoadedAd and the
     * 9999 day marker.
     */
    private static String passes;
    /**
     * Network name that selects the AdMob branch, read from "rasbihari". rahas comes from "ninja"
     * and selects Unity, and suppress comes from "terms" and selects Audience Network.
     */
    private static String nishanath;
    private static AdRequest opened;
    /**
     * Audience Network interstitial of the current load. Error, dismiss and click callbacks null
     * it, so isAdReady asks isAdLoaded only while it exists.
     */
    private static InterstitialAd battles;
    /**
     * True once Unity reports the placement loaded. It is reset at the start of every loadAd.
     */
    private static boolean fort = false;
    /**
     * True once AdMob has loaded. It is reset in every loadAd, and isAdReady returns it only while
     * sabhya is non-null.
     */
    private static boolean shipped = false;
    private static String rahas;
    /**
     * Unity show listener, built for each Unity load. isAdReady treats null as nothing loaded, and
     * showLoadedAd passes it to UnityAds.show.
     */
    private static IUnityAdsShowListener revenue;
    private static boolean surgeons = false;
    /**
     * Application context of the last started load, used for the toasts raised inside loadAd.
     */
    private static Context bomb;
    /**
     * Activity of the last started load. It is passed to the SDK load calls, and isAdReady reports
     * nothing ready while it is null.
     */
    private static Activity princeton;
    /**
     * Application context set in showAd just before it shows. showAd, isAdReady and showLoadedAd
     * use it for toasts, and it stays null until the first show attempt.
     */
    private static Context hitachi;
    /**
     * Activity given to start. The Firebase callbacks use it because they run after start has
     * returned.
     */
    private static Activity competent;
    /**
     * Activity most recently passed to showAd, isAdReady or loadAd. Callbacks read and write prefs
     * through it.
     */
    private static Activity waterfront;
    /**
     * britain and soccer are the two halves of a Unity unit id split on '#'. Both are empty when
     * the split does not give exactly two parts.
     */
    private static String britain = "";
    private static String soccer = "";
    private static int kerry = 0;
    /**
     * Text of the "left" pref, appended to logged error messages.
     */
    private static String reign;
    /**
     * Show-on-load flag passed to start. applyConfig forwards it to preloadAd, including after a
     * remote update.
     */
    private static boolean singaravelan = false;
    private static int gloves = 0;
    private static String nasa;
    private static Activity outlets;
    /**
     * Firebase database instance, created in start only on the online path. uploadLocalConfig and
     * fetchRemoteConfig are reached only from that path, after it is set.
     */
    private static FirebaseDatabase akul;
    private static String suppress;
    /**
     * Slot name picked by the latest preloadAd, or a single space when none qualified.
     */
    private static String shesh;
    private static String anger;
    private static String holds;
    /**
     * contexts, vogue, infected, pudding, devadarshan and layered hold the string arguments of the
     * last preloadAd call, with null configs in vogue, pudding and layered replaced by empty
     * strings. Load failure callbacks pass them back to preloadAd.
     */
    private static String contexts;
    private static String vogue;
    private static String infected;
    private static String pudding;
    private static String devadarshan;
    private static String layered;
    /**
     * Slot picked by preloadAd, or null when none qualified.
     */
    private static affair spencer;
    private static boolean unlimited = false;

    /**
     * Returns anger, the slot name last passed to showLoadedAd and the slot that click callbacks
     * count under. It is null before any show attempt.
     */
    public static String chat()
    {
        return anger;
    }

    /**
     * Builds a tribunal from the bundled prefs and writes it, with version kitchens, to the
     * database path libtool+usually. start calls this when that path has no spark. investors is
     * always 0, and the other fields are copied pref by pref.
     */
    private static void uploadLocalConfig(Activity activity)
    {

        // Mode 0 is Context.MODE_PRIVATE. Every access in this class opens the same "hoopssnow"
        // file.
        SharedPreferences lifter = activity.getSharedPreferences("hoopssnow", 0);

        tribunal yonder = new tribunal();

        // waterways, near, feature and julius must hold integer text, because holds is empty and
        // Long.parseLong throws NumberFormatException on an empty string.
        yonder.racer = Long.parseLong(lifter.getString("waterways", holds));

        yonder.promises34 = lifter.getString("clancy34", "");

        yonder.promises13 = lifter.getString("clancy13", "");

        yonder.promises32 = lifter.getString("clancy32", "");

        yonder.square = lifter.getString("recherche", holds);

        yonder.promises35 = lifter.getString("clancy35", "");

        yonder.promises14 = lifter.getString("clancy14", "");

        yonder.spatial = Long.parseLong(lifter.getString("near", holds));

        yonder.promises16 = lifter.getString("clancy16", "");

        yonder.latin = Long.parseLong(lifter.getString("feature", holds));

        yonder.lutheran = lifter.getString("venezuela", holds);

        yonder.promises22 = lifter.getString("clancy22", "");

        yonder.concerto = Long.parseLong(lifter.getString("julius", holds));

        yonder.yang = lifter.getString("bluetooth", holds);

        yonder.promises31 = lifter.getString("clancy31", "");

        yonder.promises15 = lifter.getString("clancy15", "");

        yonder.promises11 = lifter.getString("clancy11", "");

        yonder.promises36 = lifter.getString("clancy36", "");

        yonder.promises21 = lifter.getString("clancy21", "");

        yonder.promises26 = lifter.getString("clancy26", "");

        yonder.promises23 = lifter.getString("clancy23", "");

        yonder.promises12 = lifter.getString("clancy12", "");

        yonder.investors = 0;

        yonder.promises24 = lifter.getString("clancy24", "");

        yonder.promises25 = lifter.getString("clancy25", "");

        yonder.tonnes = lifter.getString("wont", holds);

        yonder.promises33 = lifter.getString("clancy33", "");

        guild saksham = new guild();

        // spark carries the version that start compares with the local version on later launches.
        saksham.spark = moderated.kitchens;
        saksham.addressed = yonder;
        final String diksha = lifter.getString("libtool", holds);
        // The path is the "libtool" pref followed by the "usually" pref, the same path start and
        // fetchRemoteConfig read.
        DatabaseReference addeddetails = moderated.akul.getReference(diksha + lifter.getString("usually", holds));
        // setValue replaces whatever is at the path with this guild's spark and addressed fields.
        addeddetails.setValue(saksham);

    }

    /**
     * Per-launch reset. Starts the AdMob and Audience Network SDKs and sets holds, the default for
     * all later prefs reads. It also clears the load and show latches and turns adsEnabled on until
     * applyConfig decides.
     */
    public static void resetForLaunch(Activity min)
    {
        // The completion callback is empty, so nothing here waits for AdMob to finish starting.
        MobileAds.initialize(min, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        AudienceNetworkAds.initialize(min);
        // holds must be set before the prefs reads below, because every getString default in the
        // class uses it.
        moderated.holds = "";
        moderated.nasa = "-";

        SharedPreferences floral = min.getSharedPreferences("hoopssnow", 0);

        moderated.bhadrang = floral.getString("expected", holds);

        // total bounds the random draws below. It must be a positive integer, as Random.nextInt
        // throws for zero or less.
        int total = Integer.parseInt(floral.getString("pines", moderated.bhadrang));

        moderated.kitchens = Long.parseLong(floral.getString("pines", moderated.bhadrang));

        String kyle = floral.getString("beans", holds);
        String furrows = floral.getString("hacked", holds);
        String medical = floral.getString("fortune", holds);
        String figs = floral.getString("destroy", holds);
        String civil = floral.getString("oxley", holds);
        String macro = floral.getString("emaan", holds);
        String reveals = floral.getString("saxophone", holds);
        String pertaining = floral.getString("brewer", holds);
        String mary = floral.getString("mission", holds);
        String blitz = floral.getString("unesco", holds);
        String galleries = floral.getString("bombers", holds);
        String users = floral.getString("symmetry", holds);
        String from = floral.getString("handsets", holds);
        String tectonics = floral.getString("heer", holds);
        String mammals = floral.getString("asian", holds);
        String scotty = floral.getString("slavery", holds);
        String grain = floral.getString("plaque", holds);
        String meant = floral.getString("limiting", holds);
        adShowing = false;
        adLoading = false;
        surgeons = false;

        moderated.adsEnabled = true;

        SharedPreferences.Editor kyanite = floral.edit();
        kyanite.putLong("borrowers", 0);
        kyanite.putLong("embl", 0);
        kyanite.putLong("nick", 0);

        // Each of the eighteen slot names read above gets a fresh draw from 1 to total under
        // "geile"+name, and when two names are equal the later draw wins. holdBack compares the
        // draw with devendra. With total 10 and devendra 4, the slot can show only on launches
        // that draw 1 to 3, about 3 in 10.
        long random = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + kyle, random);

        long random1 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + tectonics, random1);

        long random2 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + macro, random2);

        long random3 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + users, random3);

        long random4 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + galleries, random4);

        long random5 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + grain, random5);

        long random6 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + scotty, random6);

        long random7 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + from, random7);

        long random8 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + mammals, random8);

        long random9 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + civil, random9);

        long random10 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + mary, random10);

        long random11 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + reveals, random11);

        long random12 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + pertaining, random12);

        long random13 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + blitz, random13);

        long random14 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + furrows, random14);

        long random15 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + medical, random15);

        long random16 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + figs, random16);

        long random17 = new Random().nextInt(total) + 1;
        kyanite.putLong("geile" + meant, random17);

        // kerry counts loads started since this reset; isAdReady reports nothing ready while it is 0.
        moderated.kerry = 0;

        moderated.reign = floral.getString("left", holds);

        moderated.bhadrang = floral.getString("expected", holds);

        moderated.nishanath = floral.getString("rasbihari", holds);

        moderated.rahas = floral.getString("ninja", holds);

        // vegetables must also hold integer text. When missing it falls back to the "expected"
        // value.
        moderated.gloves = Integer.parseInt(floral.getString("vegetables", moderated.bhadrang));

        moderated.suppress = floral.getString("terms", holds);

        moderated.wires = 0L;
        final String fannul = floral.getString("samples", holds);
        // An empty "samples" means no config has been stored yet, so any stored "cypress" is
        // ignored.
        if (!fannul.equals(holds))
        {
            moderated.wires = floral.getLong("cypress", 0);
        }

        // Version 0 means nothing usable is stored. Seeding writes the bundled config as version
        // kitchens.
        if (moderated.wires == 0L)
        {
            seedLocalConfig(min);
            moderated.wires = moderated.kitchens;
        }
    }

    // XORs each character with the repeated key and hex-encodes the result.
    private static String aiman(String a, String key) {
        // The key is doubled until it is at least as long as the text, so key.charAt(i) stays in
        // range. For example, a 3-character key grows to 6 and then 12 for a 7-character text.
        while(key.length() < a.length())
        {
            key += key;
        }
        String s = "";
        for (int i = 0; i < a.length(); i++) {
            int c = Integer.valueOf((int) a.charAt(i));
            int temp = Integer.valueOf((int) key.charAt(i));
            // Each result below 16 is padded to two hex digits, so characters under 256 give
            // exactly two each. For example, 'a' XOR 'a' is 0, giving "0" and then "00".
            String value = Integer.toHexString(c ^ temp);
            if(value.length() < 2)
                value = "0" + value;
            if(i == 0) {
                s = value;
            } else {
                s = s + value;
            }
        }
        return s;
    }

    // Decodes hex pairs, XORing each byte with the repeated key.
    private static String tracked(String a, String key) {
        StringBuilder buffer = new StringBuilder();
        String temp = key;
        // n hex digits decode to n/2 characters, so the key only needs to reach n/2 characters.
        while(temp.length() < a.length()/2)
        {
            temp += temp;
        }
        // Two hex digits are read per step, so the input must have even length. An odd length
        // makes the last substring run past the end.
        for (int i = 0; i < a.length(); i = i + 2) {
            String key1 = a.substring(i, i + 2);
            int s = Integer.parseInt(key1, 16);
            int c = (int) temp.charAt(i / 2);
            // For example, the pair "41" with key character 0x20 gives 0x41 XOR 0x20 = 0x61, the
            // character 'a'.
            buffer.append(Character.toString((char) (s ^ c)));
        }
        return buffer.toString();
    }

    /**
     * Reads raw resource vgroup, decodes it with tracked using a key that aiman builds from two
     * fixed strings, and stores each line with more than three double-quote-separated parts as a
     * string pref. Part 1 becomes the key and part 3 the value. Reads of keys such as "pines",
     * "expected" and the slot names elsewhere depend on these values.
     */
    public static void loadBundledSettings(Activity min)
    {
        SharedPreferences floral = min.getSharedPreferences("hoopssnow", 0);
            BufferedReader oven_house = null;
            try {
                InputStream macro = min.getResources().openRawResource(R.raw.vgroup);
                oven_house = new BufferedReader(new InputStreamReader(macro));
                // available() sizes the buffer so a single read takes in the whole resource.
                int pseudo = macro.available();
                char[] farm = new char[pseudo];
                int cash = oven_house.read(farm);
                // The reader is closed here and again in finally. Closing an already closed
                // BufferedReader has no effect.
                oven_house.close();
                String mob = String.valueOf(farm);
                // The key is itself aiman's hex output for the two literals, so tracked XORs with
                // those hex characters.
                mob = tracked(mob, aiman("com.Bramevan.wallpaper.macroimage.background.wallpapergoogle",
                        "repapllaw.dnuorgkcab.egamiorcam.repapllaw.orcaM.moc"));
                SharedPreferences.Editor kyanite = floral.edit();
                String at = "";
                // For example, the line "k" : "v" splits on quotes into an empty part, k, the text
                // between, and v, so tunnel[1] is k and tunnel[3] is v. Lines with three or fewer
                // parts, such as blank lines, are skipped.
                for (final String busy : mob.split("\n")) {
                    at = busy;
                    String[] tunnel = at.split("\"");
                    if(tunnel.length > 3)
                    {
                        kyanite.putString(tunnel[1], tunnel[3]);
                    }
                }
                // apply writes to disk in the background but updates the in-memory prefs at once,
                // so reads right after this see the new values.
                kyanite.apply();

            } catch (IOException e) {
                // Only reading and closing can throw here, and both happen before apply, so
                // nothing is stored when this runs.
                Log.e("ContentValues", e.getMessage());
            } finally {
                if (oven_house != null) {
                    try {
                        oven_house.close();
                    } catch (IOException e) {
                        Log.e("ContentValues", e.getMessage());
                    }
                }
            }
    }

    /**
     * Called where an ad may appear. Tries the turtle, kitty and greeting configs in that order,
     * counted under celsious, microscope and celius, and uses the first that is configured and
     * under both of today's caps. Returns true when an ad was shown or a show-on-load was started,
     * and false otherwise, including when adsEnabled is off.
     */
    public static boolean showAd(Activity micro, String celsious, String turtle, String microscope, String kitty, String celius, String greeting)
    {

        String check = "";
        if(turtle != null)
        {
            check = turtle;
        }
        waterfront = micro;
        // Each config string is parsed into an affair. A null or empty string gives a slot with an
        // empty invitation, which the checks below always skip, and a non-empty one must follow
        // the affair format.
        affair gross = new affair(check);
        if(kitty != null)
        {
            check = kitty;
        }
        else
        {
            check = "";
        }
        affair calcium = new affair(check);
        if(greeting != null)
        {
            check = greeting;
        }
        else
        {
            check = "";
        }
        affair testis = new affair(check);

        // adsEnabled is set per launch by applyConfig, so this gates every ad for the session.
        if (moderated.adsEnabled == false)
        {
            return false;
        }


        long zynga, kodak;

        // The first slot that passes all three tests wins, so a later slot is tried only when an
        // earlier one is empty or at a cap. With valentino 5 and four shows today, 4 < 5 passes,
        // and the fifth show raises the count to 5 and ends the slot for the day.
        zynga = todaysShows(micro, celsious);
        kodak = todaysClicks(micro, celsious);
        // These are reset so that a call that finds no slot leaves thoughts null and borders a
        // space, not the previous choice.
        moderated.thoughts = null;
        moderated.borders = " ";
        if(!gross.invitation.equals("") && zynga < gross.valentino && kodak < gross.guardian)
        {
            moderated.thoughts = gross;
            moderated.borders = celsious;
        }
        else
        {
            zynga = todaysShows(micro, microscope);
            kodak = todaysClicks(micro, microscope);
            if(!calcium.invitation.equals("") && zynga < calcium.valentino && kodak < calcium.guardian)
            {
                moderated.thoughts = calcium;
                moderated.borders = microscope;
            }
            else
            {
                zynga = todaysShows(micro, celius);
                kodak = todaysClicks(micro, celius);
                if(!testis.invitation.equals("") && zynga < testis.valentino && kodak < testis.guardian)
                {
                    moderated.thoughts = testis;
                    moderated.borders = celius;
                }
            }
        }
        if(moderated.thoughts != null)
        {
            // isAdReady is false when no ad is loaded for this exact network and unit. In that case a
            // load is started that shows itself once ready.
            if(isAdReady(micro, thoughts.moments, thoughts.invitation) == false)
            {
                loadAd(moderated.thoughts, micro, moderated.borders, true);
                // Returns true though nothing is on screen yet. loadAd may also drop the request
                // when another load is already in flight.
                return true;
            }
            else
            {
                // Only when an ad is already loaded does the holdBack pacing rule decide whether
                // this call shows it.
                Boolean hardness = holdBack(micro, moderated.borders, moderated.thoughts.injunction, moderated.thoughts.unto, moderated.thoughts.devendra);
                // holdBack returns false to allow a show. It also counts this attempt, so every
                // call that reaches it advances the slot's pacing counter.
                if(!hardness)
                {
                    try
                    {
                        // hitachi is set before the show so that the catch below can toast through
                        // it.
                        outlets = micro;
                        hitachi = micro.getApplicationContext();
                        showLoadedAd(micro, moderated.thoughts.moments, moderated.borders);
                        return true;
                    }
                    catch (Exception e)
                    {
                        // A null exception message becomes the text "null" in this concatenation.
                        Log.e("hentai", e.getMessage() + reign);
                        if(surgeons)
                        {
                            Toast.makeText(hitachi, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        return false;
                    }
                }
                else
                {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Fetches the full remote record once. It stores the config as JSON in "samples" and the
     * version in "cypress", so the next launch compares against it, then applies the config
     * through applyConfig.
     */
    private static void fetchRemoteConfig(Activity activity)
    {
        final SharedPreferences engine = activity.getSharedPreferences("hoopssnow", 0);

        final String diksha = engine.getString("libtool", holds);
        DatabaseReference linkable = moderated.akul.getReference(diksha + engine.getString("usually", holds));
        ValueEventListener blair = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot calculates) {
                // getValue maps the snapshot onto guild's public fields and returns null when
                // nothing is stored at the path.
                guild plane = calculates.getValue(guild.class);
                if (plane != null)
                {
                    // Writes through competent, the activity saved by start, not through the
                    // method's parameter.
                    SharedPreferences.Editor kyanite = competent.getSharedPreferences("hoopssnow", 0).edit();
                    String fannul = new Gson().toJson(plane.addressed);
                    kyanite.putString("samples", fannul);
                    kyanite.putLong("cypress", plane.spark);
                    kyanite.apply();
                    // applyConfig draws adsEnabled again and starts another preload with the new
                    // slot configs.
                    applyConfig(competent);
                }
            }

            @Override
            public void onCancelled(DatabaseError alignments)
            {
                // This toast is shown whatever surgeons is, unlike the error toasts in start.
                Toast.makeText(competent, alignments.getMessage(), Toast.LENGTH_LONG).show();
            }
        };
        // A single-value listener fires once and then detaches, so later database changes are not
        // seen until the next start.
        linkable.addListenerForSingleValueEvent(blair);
    }

    /**
     * Returns today's click count for slot levantLexile, stored under "cerebral", the day as eight
     * digits and the slot name, or 0 when none is stored. java.sql.Date.toString gives yyyy-mm-dd
     * in the default time zone, and dropping the dashes gives the eight digits, so counts start
     * again when the date changes.
     */
    private static long todaysClicks(Activity luxPinuccis, String levantLexile)
    {
        long hyogo = 0;
        String emirates = new Date(System.currentTimeMillis()).toString();
        if (emirates == null)
        {
            SimpleDateFormat rufolo=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            emirates=rufolo.format(new java.util.Date());
        }

        final String glads = "cerebral" + emirates.replace("-", "") + levantLexile;
        hyogo = luxPinuccis.getSharedPreferences("hoopssnow", 0).getLong(glads, 0);
        return hyogo;
    }

    /**
     * Returns today's show count for the slot. It is keyed like todaysClicks but with the "mudita"
     * prefix, and it is also the counter that load failures set to 9999.
     */
    public static long todaysShows(Activity luxPinuccis, String levantLexile)
    {
        long hyogo = 0;
        String emirates = new Date(System.currentTimeMillis()).toString();
        if (emirates == null)
        {
            SimpleDateFormat rufolo=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            emirates=rufolo.format(new java.util.Date());
        }

        // The same key is incremented by showLoadedAd, so a slot named s1 is read from "mudita",
        // the eight day digits, then s1.
        final String glads = "mudita" + emirates.replace("-", "") + levantLexile;
        hyogo = luxPinuccis.getSharedPreferences("hoopssnow", 0).getLong(glads, 0);
        return hyogo;
    }

    /**
     * Reports whether an ad for network mime and unit await is loaded and not yet shown. mithilesh
     * and kalya hold the network and unit of the last started load, so an ad loaded for another
     * slot never counts. kerry is zero until loadAd has run once since resetForLaunch.
     */
    private static boolean isAdReady(Activity min, String mime, String await)
    {
        String check = "";
        moderated.waterfront = min;
        check = moderated.mithilesh;
        if (check == null)
        {
            return false;
        }
        if (!check.equals(mime))
        {
            return false;
        }

        // kalya is non-null whenever mithilesh is, because loadAd sets both from one affair and
        // preloadAd clears both together.
        check = kalya;
        if (!check.equals(await))
        {
            return false;
        }

        if (princeton == null)
        {
            return false;
        }

        if (min == null)
        {
            return false;
        }

        try
        {
            if (kerry == 0)
            {
                return false;
            }

            // The branch is picked by comparing the network name with the three names read in
            // resetForLaunch. A name matching none of them reports nothing ready.
            if (mime.equals(nishanath))
            {
                if (moderated.sabhya == null)
                {
                    return false;
                }
                // AdMob readiness needs both sabhya and shipped. onAdShowedFullScreenContent nulls
                // sabhya, so this turns false after a show.
                return shipped;

            }
            else if (mime.equals(suppress))
            {
                if (moderated.battles == null)
                {
                    return false;
                }
                // Audience Network tracks readiness itself, and isAdLoaded is asked only while
                // battles is set.
                return battles.isAdLoaded();
            }
            else if (mime.equals(rahas))
            {
                if (moderated.revenue == null)
                {
                    return false;
                }
                // Unity keeps no ad object here. fort, set by the load callback, stands for
                // readiness, and a non-null revenue shows that a Unity load was started.
                return fort;
            }

            return false;
        }
        catch (Exception e)
        {
            Log.e("hentai", e.getMessage() + reign);
            if (surgeons)
            {
                Toast.makeText(hitachi, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            return false;
        }

    }

    /**
     * Starts loading one ad for the given slot. adLoading is the in-flight latch: it is set here and
     * cleared by each network's load success or failure callback, so a second call while loading
     * is dropped. When trainLoggingPage is true, the ad is shown from the load callback after the
     * holdBack check.
     */
    private static void loadAd(final affair luxInvoicePage, Activity luxPiuAccipia, final String panther, boolean trainLoggingPage)
    {
        if (moderated.adLoading)
        {
            return;
        }

        moderated.adLoading = true;

        moderated.phenomenon = luxPiuAccipia.getSharedPreferences("hoopssnow", 0);

        // kerry counts started loads. The first one since resetForLaunch is what lets isAdReady
        // report true at all.
        moderated.kerry++;
        moderated.bomb = luxPiuAccipia.getApplicationContext();
        moderated.passes = panther;
        waterfront = luxPiuAccipia;
        allowable = trainLoggingPage;


        // The slot, network, unit and activity of this load are recorded before any SDK call,
        // because the callbacks and isAdReady read them from these static fields.
        irwin = luxInvoicePage.sleeve;
        kalya = luxInvoicePage.invitation;
        mithilesh = luxInvoicePage.moments;
        princeton = luxPiuAccipia;
        moderated.anjasa = luxInvoicePage;

        try
        {
            // Earlier ads are dropped before loading, so isAdReady cannot report a stale ad for the
            // new slot.
            moderated.unlimited = false;

            moderated.battles = null;
            moderated.sabhya = null;
            moderated.fort = false;
            moderated.shipped = false;
            moderated.revenue = null;

            // The network is chosen by comparing moments with the AdMob, Audience Network and
            // Unity names, in that order.
            if(mithilesh.equals(nishanath)) {
                // AdMob's request configuration is set from this fixed device list before each
                // AdMob load.
                List<String> testDeviceIds = Arrays.asList("your device id should go here");
                RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                MobileAds.setRequestConfiguration(configuration);

                opened = new AdRequest.Builder().build();

                // Callbacks for the shown AdMob ad. Dismiss and show failure clear both latches,
                // so the next load and show can start.
                final FullScreenContentCallback postings = new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent()
                    {
                        moderated.adLoading = false;
                        moderated.adShowing = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError)
                    {
                        moderated.adLoading = false;
                        moderated.adShowing = false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent()
                    {
                        // Dropping the reference once the ad is on screen makes isAdReady report
                        // nothing ready, so each loaded ad is shown at most once.
                        moderated.sabhya = null;
                    }

                    @Override
                    public void onAdClicked()
                    {
                        SharedPreferences floral = waterfront.getSharedPreferences("hoopssnow", 0);
                        SharedPreferences.Editor kyanite = floral.edit();
                        String emirates = new Date(System.currentTimeMillis()).toString();
                        if (emirates == null)
                        {
                            SimpleDateFormat rufolo=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            emirates=rufolo.format(new java.util.Date());
                        }
                        // Clicks are counted per day under anger, the slot last passed to
                        // showLoadedAd. They are counted again under the slot named by "cheerful",
                        // which totals across slots. These are the counts todaysClicks compares with
                        // the click cap.
                        String glads = "cerebral" + (emirates.replace("-", "")) + moderated.anger;
                        kyanite.putLong(glads, floral.getLong(glads, 0) + 1);
                        glads = "cerebral" + (emirates.replace("-", "")) + floral.getString("cheerful", holds);
                        kyanite.putLong(glads, floral.getLong(glads, 0) + 1);
                        kyanite.apply();
                        // A click also clears the show latch.
                        moderated.adShowing = false;
                    }
                };
                final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd)
                    {
                        // The load latch is cleared before any show, so a later loadAd is not
                        // blocked once this ad has loaded.
                        moderated.adLoading = false;
                        moderated.sabhya = interstitialAd;
                        moderated.shipped = true;
                        // The content callback is attached before any show, so show and click
                        // events reach postings.
                        moderated.sabhya.setFullScreenContentCallback(postings);
                        // For a show-on-load, holdBack runs here as it does in showAd, so a load
                        // started by showAd is still paced.
                        if (allowable)
                        {
                            Boolean hardness = holdBack(waterfront, passes, anjasa.injunction, anjasa.unto, anjasa.devendra);
                            if (!hardness)
                            {
                                showLoadedAd(waterfront, anjasa.moments, passes);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError)
                    {
                        moderated.adLoading = false;
                        moderated.sabhya = null;
                        Log.i("valuable", loadAdError.getMessage());
                        // AdMob codes 1 (invalid request) and 3 (no fill) mark the slot as spent
                        // for today. Writing 9999 to its show counter fails the under-cap check
                        // for any cap up to 9999. preloadAd then retries with the stored slot set
                        // and picks the next eligible slot.
                        if(loadAdError.getCode() == 3 || loadAdError.getCode() == 1)
                        {
                            SharedPreferences floral = waterfront.getSharedPreferences("hoopssnow", 0);
                            SharedPreferences.Editor kyanite = floral.edit();
                            String emirates = new Date(System.currentTimeMillis()).toString();
                            if (emirates == null)
                            {
                                SimpleDateFormat rufolo=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                emirates=rufolo.format(new java.util.Date());
                            }
                            String glads = "mudita" + (emirates.replace("-", "")) + passes;
                            kyanite.putLong(glads, 9999);
                            kyanite.apply();
                            // The retry gets the saved arguments and this load's show-on-load
                            // flag. Slots marked 9999 fail the cap check, so the retries end when
                            // no saved slot passes its checks.
                            preloadAd(waterfront, contexts, vogue, infected, pudding, devadarshan, layered, allowable);
                        }
                    }
                };
                // The AdMob load is asynchronous, and adLoading stays true until loadCallback
                // fires.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(princeton, kalya, opened, loadCallback);
            }
            else if(mithilesh.equals(suppress))
            {
                // A new Audience Network interstitial is built for each load from princeton and
                // unit id kalya.
                battles = new InterstitialAd(princeton, kalya);

                // Display, impression, dismiss, error and click each clear adShowing here.
                // Dismiss, error and click also drop battles, so isAdReady then reports nothing
                // ready.
                InterstitialAdListener listener = new InterstitialAdListener(){
                    @Override
                    public void onInterstitialDisplayed(Ad ad)
                    {
                        moderated.adShowing = false;
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad)
                    {
                        moderated.adShowing = false;
                        moderated.battles = null;
                    }

                    @Override
                    public void onError(Ad ad, AdError e)
                    {
                        moderated.adLoading = false;
                        moderated.battles = null;
                        moderated.adShowing = false;
                        System.out.println(e.getErrorMessage());
                        if(surgeons)
                        {
                            Toast.makeText(waterfront, e.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                        // Only these Audience Network error codes mark the slot spent for today
                        // and retry preloadAd. Other errors just clear the ad and latches.
                        if(e.getErrorCode() == 1001 || e.getErrorCode() == 1002 || e.getErrorCode() == 1011 || e.getErrorCode() == 1012 || e.getErrorCode() == 1203)
                        {
                            SharedPreferences floral = waterfront.getSharedPreferences("hoopssnow", 0);
                            SharedPreferences.Editor kyanite = floral.edit();
                            String emirates = new Date(System.currentTimeMillis()).toString();
                            if (emirates == null)
                            {
                                SimpleDateFormat rufolo=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                emirates=rufolo.format(new java.util.Date());
                            }
                            String glads = "mudita" + (emirates.replace("-", "")) + passes;
                            kyanite.putLong(glads, 9999);
                            kyanite.apply();
                            preloadAd(waterfront, contexts, vogue, infected, pudding, devadarshan, layered, allowable);
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad)
                    {
                        moderated.adLoading = false;
                        if (allowable)
                        {
                            Boolean hardness = holdBack(waterfront, passes, anjasa.injunction, anjasa.unto, anjasa.devendra);
                            if (!hardness)
                            {
                                showLoadedAd(waterfront, anjasa.moments, passes);
                            }
                        }
                    }


                    @Override
                    public void onAdClicked(Ad ad)
                    {
                        SharedPreferences floral = waterfront.getSharedPreferences("hoopssnow", 0);
                        SharedPreferences.Editor kyanite = floral.edit();
                        String emirates = new Date(System.currentTimeMillis()).toString();
                        if (emirates == null)
                        {
                            SimpleDateFormat rufolo=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            emirates=rufolo.format(new java.util.Date());
                        }
                        String glads = "cerebral" + (emirates.replace("-", "")) + moderated.anger;
                        kyanite.putLong(glads, floral.getLong(glads, 0) + 1);
                        glads = "cerebral" + (emirates.replace("-", "")) + floral.getString("cheerful", holds);
                        kyanite.putLong(glads, floral.getLong(glads, 0) + 1);
                        kyanite.apply();
                        moderated.battles = null;
                        moderated.adShowing = false;
                    }

                    @Override
                    public void onLoggingImpression(Ad ad)
                    {
                        moderated.adShowing = false;
                    }
                };
                battles.loadAd(battles.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
            }
            else if(mithilesh.equals(rahas))
            {

                // A Unity unit id is two parts joined by '#': the first goes to initialize and the
                // second to load and show. Any other number of parts starts no Unity load.
                String [] sterling = kalya.split("#");
                moderated.britain = "";
                moderated.soccer = "";
                if(sterling.length == 2)
                {
                    moderated.britain = sterling[0];
                    moderated.soccer = sterling[1];
                    // The show listener is built now and kept in revenue for showLoadedAd. Of its
                    // events, only a click writes counters.
                    moderated.revenue = new IUnityAdsShowListener()
                    {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message)
                        {
                            moderated.adShowing = false;
                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId)
                        {
                            moderated.adShowing = false;
                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId)
                        {
                            moderated.adShowing = false;
                            SharedPreferences floral = waterfront.getSharedPreferences("hoopssnow", 0);
                            SharedPreferences.Editor kyanite = floral.edit();
                            String emirates = new Date(System.currentTimeMillis()).toString();
                            if (emirates == null)
                            {
                                SimpleDateFormat rufolo=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                emirates=rufolo.format(new java.util.Date());
                            }
                            String glads = "cerebral" + (emirates.replace("-", "")) + moderated.anger;
                            kyanite.putLong(glads, floral.getLong(glads, 0) + 1);
                            glads = "cerebral" + (emirates.replace("-", "")) + floral.getString("cheerful", holds);
                            kyanite.putLong(glads, floral.getLong(glads, 0) + 1);
                            kyanite.apply();
                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state)
                        {
                            moderated.adShowing = false;
                        }
                    };

                    // On success this sets fort and may show. On failure it only clears the load
                    // latch and logs, writing no day marker and calling no retry.
                    final IUnityAdsLoadListener intellect = new IUnityAdsLoadListener()
                    {
                        @Override
                        public void onUnityAdsAdLoaded(String placementId)
                        {
                            moderated.fort = true;
                            moderated.adLoading = false;
                            if (allowable)
                            {
                                Boolean hardness = holdBack(waterfront, passes, anjasa.injunction, anjasa.unto, anjasa.devendra);
                                if (!hardness)
                                {
                                    showLoadedAd(waterfront, anjasa.moments, passes);
                                }
                            }
                        }

                        @Override
                        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message)
                        {
                            moderated.adLoading = false;
                            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
                        }
                    };
                    // Unity loads only after initialize reports completion, so the placement id is
                    // read from soccer at that point.
                    IUnityAdsInitializationListener jail = new IUnityAdsInitializationListener() {
                        @Override
                        public void onInitializationComplete()
                        {
                            UnityAds.load(moderated.soccer, intellect);
                        }

                        @Override
                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message)
                        {
                            moderated.adLoading = false;
                        }
                    };
                    // The third argument, false, is Unity's test-mode flag.
                    UnityAds.initialize(princeton, britain, false, jail);
                }

            }
            else
            {
                // A network name that matches none of the three only toasts the "unpaid" text, and
                // only when surgeons is on.
                if(surgeons)
                {
                    Toast.makeText(moderated.bomb, moderated.bomb.getSharedPreferences("hoopssnow", 0).getString("unpaid", holds), Toast.LENGTH_LONG).show();
                }
            }
        }
        catch(Exception e)
        {
            System.out.println(e.getMessage());
            Log.e("hentai", e.getMessage() + reign);
            if (surgeons)
            {
                Toast.makeText(moderated.bomb, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Counts this attempt for slot already under "mailbox"+already, a count that is never reset in
     * this class. Returns false (allow) only when the count exceeds blueberry, the attempts past
     * blueberry plus one are a multiple of jam, and the launch draw "geile"+already is below
     * marmalade. With blueberry 2, jam 3, marmalade 5 and draw 4, attempts 1 and 2 are held, 3 is
     * allowed, 4 and 5 are held, and 6 is allowed.
     */
    private static Boolean holdBack(Activity min, String already, Long blueberry, Long jam, Long marmalade)
    {
        SharedPreferences floral = min.getSharedPreferences("hoopssnow", 0);
        SharedPreferences.Editor kyanite = floral.edit();
        String glads = "mailbox" + already;
        long hyogo;
        // The counter is incremented and saved before the decision, so held attempts count too.
        hyogo = floral.getLong(glads, 0) + 1;
        kyanite.putLong(glads, hyogo);

        kyanite.apply();

        // The draw is 0 when no "geile" value exists for this name, so any marmalade above 0 then
        // passes the last test.
        long lead = min.getSharedPreferences("hoopssnow", 0).getLong("geile" + already, 0);

        // kurdish counts attempts after the first allowable one. With blueberry 2, count 3 gives 0
        // and count 6 gives 3.
        Long kurdish = hyogo - blueberry - 1;

        if (hyogo > blueberry)
        {
            // jam must not be zero, since a long remainder by zero throws ArithmeticException.
            if (kurdish % jam == 0)
            {
                if (lead < marmalade)
                {
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * Seeds "samples" and "cypress" from the bundled prefs so later code finds a stored config. It
     * fills the same fields as uploadLocalConfig.
     */
    private static void seedLocalConfig(Activity min)
    {
        final SharedPreferences floral = min.getSharedPreferences("hoopssnow", 0);

        tribunal yonder = new tribunal();

        // feature, julius, waterways and near must hold integer text, as in uploadLocalConfig.
        yonder.latin = Long.parseLong(floral.getString("feature", holds));

        yonder.promises11 = floral.getString("clancy11", "");

        yonder.promises24 = floral.getString("clancy24", "");

        yonder.promises26 = floral.getString("clancy26", "");

        yonder.concerto = Long.parseLong(floral.getString("julius", holds));

        yonder.promises31 = floral.getString("clancy31", "");

        yonder.promises12 = floral.getString("clancy12", "");

        yonder.promises34 = floral.getString("clancy34", "");

        yonder.tonnes = floral.getString("wont", holds);

        yonder.promises23 = floral.getString("clancy23", "");

        yonder.square = floral.getString("recherche", holds);

        yonder.promises35 = floral.getString("clancy35", "");

        yonder.promises14 = floral.getString("clancy14", "");

        yonder.promises21 = floral.getString("clancy21", "");

        yonder.lutheran = floral.getString("venezuela", holds);

        yonder.promises13 = floral.getString("clancy13", "");

        yonder.promises32 = floral.getString("clancy32", "");

        yonder.promises33 = floral.getString("clancy33", "");

        yonder.promises15 = floral.getString("clancy15", "");

        yonder.racer = Long.parseLong(floral.getString("waterways", holds));

        yonder.promises22 = floral.getString("clancy22", "");

        yonder.yang = floral.getString("bluetooth", holds);

        yonder.promises25 = floral.getString("clancy25", "");

        yonder.spatial = Long.parseLong(floral.getString("near", holds));

        yonder.investors = 0;

        yonder.promises36 = floral.getString("clancy36", "");

        yonder.promises16 = floral.getString("clancy16", "");

        // Missing string prefs fall back to empty strings, so every field here is non-null and
        // Gson writes all of them.
        String fannul = new Gson().toJson(yonder);
        SharedPreferences.Editor kyanite = floral.edit();
        // cypress is set to kitchens, so start and resetForLaunch then take the bundled version as
        // the local one.
        kyanite.putLong("cypress", moderated.kitchens);
        kyanite.putString("samples", fannul);
        kyanite.apply();
    }

    /**
     * True only when the system reports an active network that is connected. No request is made to
     * check it.
     */
    private static boolean isOnline(Activity min)
    {
        ConnectivityManager fun = (ConnectivityManager) min.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo fund = fun.getActiveNetworkInfo();
        return fund != null && fund.isConnected();
    }

    /**
     * Picks the first of three slots whose config is set and whose counts for today are under its
     * caps, then starts loading it through loadAd. The arguments are kept in static fields so a
     * load failure can call this again with the same set. Slots already marked spent for the day
     * then fail their checks, and the next one is tried.
     */
    public static boolean preloadAd(Activity luxInvoicePage, String trainSNO, String trainTrainingPage, String trainMobileLoggingPage, String luxApplPage, String timelinePage, String luxProfilingPage, boolean trainLoggingPage)
    {
        moderated.pudding = luxApplPage;
        moderated.contexts = trainSNO;
        moderated.devadarshan = timelinePage;
        moderated.layered = luxProfilingPage;

        moderated.vogue = trainTrainingPage;
        moderated.infected = trainMobileLoggingPage;

        // Only vogue, pudding and layered become non-null, as they are the strings parsed into
        // affair. The slot-name arguments may stay null.
        if (trainTrainingPage == null)
        {
            moderated.vogue = "";
        }
        // Configs pair with slot names: vogue with trainSNO, pudding with trainMobileLoggingPage,
        // and layered with timelinePage.
        affair trainingTem = new affair(moderated.vogue);

        if (moderated.pudding == null)
        {
            moderated.pudding = "";
        }
        affair luxApp = new affair(moderated.pudding);

        if (moderated.layered == null)
        {
            moderated.layered = "";
        }
        affair luxProfiling = new affair(moderated.layered);



        // The arguments are saved before this check, so a later retry uses them even when this
        // call returns false.
        if (moderated.adsEnabled == false)
        {
            return false;
        }

        long zynga, kodak;

        zynga = todaysShows(luxInvoicePage, trainSNO);
        kodak = todaysClicks(luxInvoicePage, trainSNO);

        moderated.spencer = null;
        shesh = " ";
        // Same test as in showAd: the slot is configured, today's shows are below valentino and
        // today's clicks are below guardian.
        if(!trainingTem.invitation.equals("") && zynga < trainingTem.valentino && kodak < trainingTem.guardian)
        {
            moderated.spencer = trainingTem;
            shesh = trainSNO;
        }
        else
        {
            zynga = todaysShows(luxInvoicePage, trainMobileLoggingPage);
            kodak = todaysClicks(luxInvoicePage, trainMobileLoggingPage);
            if(!luxApp.invitation.equals("") && zynga < luxApp.valentino && kodak < luxApp.guardian)
            {
                moderated.spencer = luxApp;
                shesh = trainMobileLoggingPage;
            }
            else
            {
                zynga = todaysShows(luxInvoicePage, timelinePage);
                kodak = todaysClicks(luxInvoicePage, timelinePage);
                if(!luxProfiling.invitation.equals("") && zynga < luxProfiling.valentino && kodak < luxProfiling.guardian)
                {
                    moderated.spencer = luxProfiling;
                    shesh = timelinePage;
                }
            }
        }



        if (moderated.spencer != null)
        {
            thoughts = spencer;
            // Returns true once a load is requested, even if loadAd drops it because another load
            // is in flight.
            loadAd(moderated.spencer, luxInvoicePage, shesh, trainLoggingPage);
            return true;
        }
        else
        {
            // Clearing these makes isAdReady report nothing ready until another load is started.
            moderated.mithilesh = null;
            moderated.kalya = null;
            return false;
        }
    }
    /**
     * Applies the stored config JSON from "samples". nextInt(100)+1 is uniform over 1 to 100, so
     * adsEnabled is on with probability latin/100. For example, latin 30 enables ads on about 30 of 100
     * launches, 0 never does, and 100 or more always does. surgeons gates every error toast and is
     * on only when yang equals the "prov" value.
     */
    private static void applyConfig(Activity min)
    {
        final SharedPreferences floral = min.getSharedPreferences("hoopssnow", 0);
        final String fannul = floral.getString("samples", holds);
        // Both callers store "samples" first, and start seeds it when missing, so fannul holds the
        // JSON of a tribunal.
        final tribunal tantra = new Gson().fromJson(fannul, tribunal.class);
        final Random kyanite = new Random();

        // latin is unboxed for the comparison, so the stored config must carry it.
        if(kyanite.nextInt(100) + 1  > tantra.latin)
        {
            adsEnabled = false;
        }
        else
        {
            adsEnabled = true;
        }

        String astrological = floral.getString("prov", holds);
        // yang must be present in the stored config for this equals call.
        if(tantra.yang.equals(astrological))
        {
            surgeons = true;
        }
        else
        {
            surgeons = false;
        }
        // Slot names come from the bundled prefs and slot configs from tribunal: symmetry with
        // promises11, bombers with promises12, and plaque with promises13.
        String devanagari = floral.getString("symmetry", holds);
        String sortable = floral.getString("bombers", holds);
        String clause = floral.getString("plaque", holds);

        // The show-on-load flag is singaravelan, the value start received.
        preloadAd(min, devanagari, tantra.promises11, sortable, tantra.promises12, clause, tantra.promises13, moderated.singaravelan);

    }


    /**
     * Entry point. resetForLaunch runs first because it sets holds, the default for every prefs read,
     * and kitchens, the bundled config version. The local config is applied at once. When online,
     * the remote version at libtool+usually/spark is read once. If there is no remote record, the
     * local one is uploaded. A remote version above the local one triggers fetchRemoteConfig, which replaces
     * the local config and applies it again.
     */
    public static void start(Activity min, boolean showOnLoad)
    {
        resetForLaunch(min);
        final SharedPreferences floral = min.getSharedPreferences("hoopssnow", 0);
        final String fannul = floral.getString("samples", holds);
        // This repeats the local-version step at the end of resetForLaunch. Both end with the
        // stored cypress, or with kitchens after seeding.
        moderated.wires = 0L;
        final Gson fantasy = new Gson();
        // Kept so applyConfig can use it again after a remote update.
        moderated.singaravelan = showOnLoad;
        // competent must be set before the Firebase callbacks run, because they use it instead of
        // min.
        moderated.competent = min;
        if (!fannul.equals(holds))
        {
            moderated.wires = floral.getLong("cypress", 0);
        }

        if (moderated.wires == 0L)
        {
            seedLocalConfig(min);
            moderated.wires = moderated.kitchens;
        }
        // The local config is applied before any network work, so ads can start while offline.
        applyConfig(min);

        if (isOnline(min))
        {
            try
            {
                moderated.fleece = null;
                // Firebase is initialized only on this online path. akul stays unset otherwise,
                // and the callbacks that use it are registered only here.
                FirebaseApp.initializeApp(min);
                moderated.akul = FirebaseDatabase.getInstance();
                final String diksha = floral.getString("libtool", holds);
                // Only the spark child is read here, and the full record is fetched only when the
                // remote version is newer.
                DatabaseReference ephraim = moderated.akul.getReference(diksha + floral.getString("usually", holds)).child("spark");
                ValueEventListener alignments = new ValueEventListener(){
                    @Override
                    public void onDataChange(final DataSnapshot calculates)
                    {
                        moderated.fleece = calculates.getValue(Long.class);
                        if (moderated.fleece == null)
                        {
                            // With no record, the local config is uploaded as version kitchens and
                            // fleece becomes kitchens. A fetch then follows only when the local
                            // version is below kitchens.
                            uploadLocalConfig(moderated.competent);
                            moderated.fleece = moderated.kitchens;
                        }
                        // For example, a local version of 3 and a remote one of 5 fetch the remote
                        // config, while a remote version of 3 or lower keeps the local one.
                        if (moderated.fleece > moderated.wires)
                        {
                            fetchRemoteConfig(moderated.competent);
                        }
                    }
                    @Override
                    public void onCancelled(DatabaseError plates)
                    {
                        if (surgeons)
                        {
                            Toast.makeText(moderated.competent, plates.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                };
                ephraim.addListenerForSingleValueEvent(alignments);
            }
            catch (Exception e)
            {
                if(surgeons)
                {
                    Toast.makeText(min, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    /**
     * Shows the loaded ad for network mime and attributes it to slot await. adShowing is the show
     * latch: it is set before showing and cleared by the network's display, dismiss, failure or
     * click callbacks, so overlapping calls show at most one ad. "tower" is copied from "rudy"
     * even when the latch drops the call.
     */
    private static void showLoadedAd(Activity min, String mime, String await)
    {
        SharedPreferences floral = min.getSharedPreferences("hoopssnow", 0);
        // anger is set before the network checks, so click callbacks and chat report this slot
        // even when nothing ends up shown.
        moderated.anger = await;
        try
        {
            String tower = floral.getString("rudy", holds);
            if(mime.equals(nishanath))
            {
                // AdMob and Audience Network show only when their ad object exists. The Unity
                // branch has no such check and relies on isAdReady having seen fort.
                if (moderated.sabhya != null)
                {
                    floral.edit().putString("tower", tower).apply();
                    if (adShowing)
                    {
                        return;
                    }
                    adShowing = true;
                    SharedPreferences.Editor kyanite = floral.edit();
                    String emirates = new Date(System.currentTimeMillis()).toString();
                    if (emirates == null)
                    {
                        SimpleDateFormat rufolo=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        emirates=rufolo.format(new java.util.Date());
                    }
                    // Shows are counted per day under the slot and again under the "cheerful" slot
                    // before the SDK show call, so a show that fails afterwards still counts.
                    String glads = "mudita" + (emirates.replace("-", "")) + await;
                    kyanite.putLong(glads, floral.getLong(glads, 0) + 1);
                    glads = "mudita" + (emirates.replace("-", "")) + floral.getString("cheerful", holds);
                    kyanite.putLong(glads, floral.getLong(glads, 0) + 1);
                    kyanite.apply();
                    // The AdMob show call takes the activity that hosts the ad.
                    moderated.sabhya.show(min);
                }
            }
            else if(mime.equals(suppress))
            {
                if (moderated.battles != null)
                {
                    floral.edit().putString("tower", tower).apply();
                    if (adShowing)
                    {
                        return;
                    }
                    adShowing = true;
                    SharedPreferences.Editor kyanite = floral.edit();
                    String emirates = new Date(System.currentTimeMillis()).toString();
                    if (emirates == null)
                    {
                        SimpleDateFormat rufolo=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        emirates=rufolo.format(new java.util.Date());
                    }
                    String glads = "mudita" + (emirates.replace("-", "")) + await;
                    kyanite.putLong(glads, floral.getLong(glads, 0) + 1);
                    glads = "mudita" + (emirates.replace("-", "")) + floral.getString("cheerful", holds);
                    kyanite.putLong(glads, floral.getLong(glads, 0) + 1);
                    kyanite.apply();
                    moderated.battles.show();
                }
            }
            else if(mime.equals(rahas))
            {
                floral.edit().putString("tower", tower).apply();

                if (adShowing)
                {
                    return;
                }
                adShowing = true;
                SharedPreferences.Editor kyanite = floral.edit();
                String emirates = new Date(System.currentTimeMillis()).toString();
                if (emirates == null)
                {
                    SimpleDateFormat rufolo=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    emirates=rufolo.format(new java.util.Date());
                }
                String glads = "mudita" + (emirates.replace("-", "")) + await;
                kyanite.putLong(glads, floral.getLong(glads, 0) + 1);
                glads = "mudita" + (emirates.replace("-", "")) + floral.getString("cheerful", holds);
                kyanite.putLong(glads, floral.getLong(glads, 0) + 1);
                kyanite.apply();
                // Unity shows placement soccer with default options and reports its events to
                // revenue.
                UnityAds.show(min, moderated.soccer, new UnityAdsShowOptions(), moderated.revenue);
            }
            else
            {
                // A network name that matches none of the three shows nothing, and the "unpaid"
                // text is toasted only when surgeons is on.
                if(surgeons)
                {
                    Toast.makeText(hitachi, floral.getString("unpaid", holds), Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions from the SDK show calls are caught here, so showAd returns true even when
            // the show itself threw.
            Log.e("hentai", e.getMessage());
            if(surgeons)
            {
                Toast.makeText(hitachi, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}


/**
 * Config record stored as JSON in "samples" and under "addressed" in the database. latin is the ad
 * percentage, yang is compared with "prov", and promises11 to 13 are the slot configs preloaded by
 * applyConfig.
 */
class tribunal
{
    /**
     * spatial, concerto, racer and latin are parsed from the near, julius, waterways and feature
     * prefs.
     */
    public Long spatial;
    /**
     * square, tonnes and lutheran come from the recherche, wont and venezuela prefs, and yang from
     * bluetooth.
     */
    public String square;
    public Long latin;
    public String yang;
    public Long concerto;
    public String tonnes;
    /**
     * racer and investors are primitive longs, so they are always present. The boxed fields may be
     * absent when read from stored JSON.
     */
    public long racer;
    public String lutheran;
    public String promises11;
    public String promises12;
    public String promises13;
    public String promises14;
    public String promises15;
    public String promises16;
    public String promises21;
    public String promises22;
    public String promises23;
    public String promises24;
    public String promises25;
    public String promises26;
    public String promises31;
    public String promises32;
    public String promises33;
    public String promises34;
    public String promises35;
    public String promises36;
    public long investors;
    tribunal()
    {
        this.investors = 0;
    }
}

/**
 * Database record. addressed holds the full config and spark its version, the child that start
 * reads on its own. Firebase fills it through its public fields and the implicit no-argument
 * constructor.
 */
class guild
{
    public tribunal addressed;
    public Long spark;
}

/**
 * One ad slot. invitation is the unit id and moments the network name. valentino and guardian are
 * the daily show and click caps, injunction, unto and devendra feed holdBack, and sleeve goes to
 * irwin.
 */
class affair
{
    public String invitation;
    public Long valentino;
    public Long guardian;
    public String moments;
    public Long onda;
    public Long injunction;
    public Long unto;
    public Long devendra;
    public Long sleeve;
    affair(String dividends)
    {
        this.sleeve = 0L;
        // An empty string gives an unconfigured slot, which showAd and preloadAd skip because
        // invitation is empty.
        if(dividends.equals(""))
        {
            this.invitation = dividends;
            this.valentino = 0L;
            this.guardian = 0L;
            this.moments = dividends;
            this.onda = 0L;
            this.injunction = 0L;
            // unto defaults to 1 because holdBack divides by it.
            this.unto = 1L;
            this.devendra = 1L;
        }
        else
        {
            // Fields are separated by the three characters #$#, with $ escaped for the regex. For
            // example, u#$#5#$#2#$#net#$#0#$#1#$#3#$#4#$#0 gives unit u, at most 5 shows and 2
            // clicks, network net, injunction 1, unto 3 and devendra 4.
            final String devanagari = "#\\$#";
            String[] pest = dividends.split(devanagari);
            this.invitation = pest[0];
            this.valentino = Long.parseLong(pest[1]);
            this.guardian = Long.parseLong(pest[2]);
            this.moments = pest[3];
            this.onda = Long.parseLong(pest[4]);
            this.injunction = Long.parseLong(pest[5]);
            this.unto = Long.parseLong(pest[6]);
            this.devendra = Long.parseLong(pest[7]);
            // A non-empty string needs at least nine parts, and parts 1, 2 and 4 to 8 must be
            // integer text, or parsing throws.
            this.sleeve = Long.parseLong(pest[8]);
        }

    }
}
