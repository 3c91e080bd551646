/*
 * Holds settings that Gson fills from JSON, where each field is matched by its @SerializedName key
 * and not by its Java name. RateActivity parses the "samples" preference into this class and
 * passes group2Item1 to group2Item3 on to moderated.preloadAd and moderated.showAd.
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import com.google.gson.annotations.SerializedName;

/**
 * Configuration kept as JSON in the "samples" preference.
 */
public class AppConfig {

    /**
     * Only the serialized key ties a field to the stored JSON. Renaming the Java field is
     * harmless, but changing a key stops older JSON from filling that field.
     */
    @SerializedName("lutheran")
    public String textA;
    @SerializedName("square")
    public String textB;
    @SerializedName("tonnes")
    public String textC;
    @SerializedName("yang")
    public String textD;

    /**
     * A key missing from the JSON leaves its long at 0 and its String at null, because Gson keeps
     * the default field values.
     */
    @SerializedName("concerto")
    public long timeoutA;
    @SerializedName("investors")
    public long timeoutB;
    @SerializedName("latin")
    public long timeoutC;
    @SerializedName("racer")
    public long limitA;

    /**
     * The promisesNM keys form three groups of six, where N is the group and M is the item.
     * RateActivity reads only group2Item1 to group2Item3.
     */
    @SerializedName("promises11")
    public String group1Item1;
    @SerializedName("promises12")
    public String group1Item2;
    @SerializedName("promises13")
    public String group1Item3;
    @SerializedName("promises14")
    public String group1Item4;
    @SerializedName("promises15")
    public String group1Item5;
    @SerializedName("promises16")
    public String group1Item6;

    @SerializedName("promises21")
    public String group2Item1;
    @SerializedName("promises22")
    public String group2Item2;
    @SerializedName("promises23")
    public String group2Item3;
    @SerializedName("promises24")
    public String group2Item4;
    @SerializedName("promises25")
    public String group2Item5;
    @SerializedName("promises26")
    public String group2Item6;

    @SerializedName("promises31")
    public String group3Item1;
    @SerializedName("promises32")
    public String group3Item2;
    @SerializedName("promises33")
    public String group3Item3;
    @SerializedName("promises34")
    public String group3Item4;
    @SerializedName("promises35")
    public String group3Item5;
    @SerializedName("promises36")
    public String group3Item6;

    @SerializedName("spatial")
    public long limitB;
}
