/*
 * Gson wrapper that pairs an AppConfig under "addressed" with a long under "spark".
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import com.google.gson.annotations.SerializedName;

public class ConfigWrapper {

    @SerializedName("addressed")
    public AppConfig config;
    @SerializedName("spark")
    public long sparkCount;
}
