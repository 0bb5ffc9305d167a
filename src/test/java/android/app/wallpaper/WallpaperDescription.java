// Stand-in for the Android 16 (API 36) class android.app.wallpaper.WallpaperDescription: Robolectric 4.18.1's
// ShadowWallpaperManager names it in its methods, and the SDK 35 android-all jar lacks it, so WallpaperManager
// can't load under Robolectric without it. Test class path only; nothing uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
