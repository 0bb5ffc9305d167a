package com.dornetec.resplash.domain;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Map;

/**
 * The app's settings and saved sign-in info, kept in the default shared preferences (the file a
 * settings screen writes). Java, so callers may use both getX() and the property form x.
 */
public class SharedPreferencesRepository {

    private final SharedPreferences sharedPreferences;

    public SharedPreferencesRepository(Context context) {
        // Keys must stay as they are. A renamed key reads its default and the saved value is lost.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Raw access, for listeners and for keys without an accessor here.
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * -1 until the privacy dialog has been accepted (then 1).
     */
    public int getNewPrivacy() {
        return sharedPreferences.getInt("new_privacy", -1);
    }

    /**
     * "default" means no choice was saved.
     */
    public String getLocale() {
        return getString("locale", "default");
    }

    public String getTheme() {
        return getString("theme", "default");
    }

    public String getEmail() {
        return getString("email", null);
    }

    public void setEmail(String email) {
        putString("email", email);
    }

    public String getPassword() {
        return getString("password", null);
    }

    public void setPassword(String password) {
        putString("password", password);
    }

    /**
     * Sign-in type: "email" or the third-party platform name.
     */
    public String getType() {
        return getString("type", null);
    }

    public void setType(String type) {
        putString("type", type);
    }

    public String getUid() {
        return getString("uid", null);
    }

    public void setUid(String uid) {
        putString("uid", uid);
    }

    public String getAccessToken() {
        return getString("accessToken", null);
    }

    public void setAccessToken(String accessToken) {
        putString("accessToken", accessToken);
    }

    public String getExpiration() {
        return getString("expiration", null);
    }

    public void setExpiration(String expiration) {
        putString("expiration", expiration);
    }

    /**
     * The last ad config fetched, as raw JSON.
     */
    public String getAdConfig() {
        return getString("ad_config", null);
    }

    public void setAdConfig(String adConfig) {
        putString("ad_config", adConfig);
    }

    /**
     * "raw", "full", "regular" or "small".
     */
    public String getDownloadQuality() {
        return getString("download_quality", "full");
    }

    public String getWallpaperQuality() {
        return getString("wallpaper_quality", "full");
    }

    /**
     * "system" downloads through the system download manager, anything else through the app's
     * own worker.
     */
    public String getDownloader() {
        return getString("downloader", "default");
    }

    public String getLoadQuality() {
        return getString("load_quality", "regular");
    }

    /**
     * "default" is the three-column grid.
     */
    public String getLayout() {
        return getString("layout", "default");
    }

    public boolean getLongPressDownload() {
        return sharedPreferences.getBoolean("long_press_download", true);
    }

    /**
     * 0 until a count is first stored.
     */
    public int getDownloadPhotoCount() {
        return sharedPreferences.getInt("download_photo_count", 0);
    }

    public void setDownloadPhotoCount(int count) {
        // apply() writes to disk in the background, but the new value can be read back at once.
        sharedPreferences.edit().putInt("download_photo_count", count).apply();
    }

    public int getWallpaperPhotoCount() {
        return sharedPreferences.getInt("wallpaper_photo_count", 0);
    }

    public void setWallpaperPhotoCount(int count) {
        sharedPreferences.edit().putInt("wallpaper_photo_count", count).apply();
    }

    public boolean getNewPhotoShow() {
        return sharedPreferences.getBoolean("new_photo_show", false);
    }

    public boolean getNewVideoShow() {
        return sharedPreferences.getBoolean("new_video_show", false);
    }

    public boolean getVideoWallpaperMute() {
        return sharedPreferences.getBoolean("video_wallpaper_mute", false);
    }

    public void setVideoWallpaperMute(boolean mute) {
        sharedPreferences.edit().putBoolean("video_wallpaper_mute", mute).apply();
    }

    /**
     * The downloaded video the video wallpaper plays, null until one has been set.
     */
    public String getVideoWallpaperPath() {
        return getString("video_wallpaper_path", null);
    }

    public void setVideoWallpaperPath(String path) {
        putString("video_wallpaper_path", path);
    }

    /**
     * Saves the sign-in params (the same fields as util's saveUserInfo).
     */
    public void saveUserInfo(Map<String, String> params) {
        // A key missing from params stores null, which removes the saved value.
        setEmail(params.get("email"));
        setPassword(params.get("password"));
        setType(params.get("type"));
        setUid(params.get("uid"));
        setAccessToken(params.get("accessToken"));
        setExpiration(params.get("expiration"));
    }

    /**
     * Throws ClassCastException if the key holds a value that is not a string.
     */
    private String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    private void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
