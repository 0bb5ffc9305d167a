// Stand-in for android.app.wallpaper.WallpaperDescription (API 36), which the SDK 35 android-all jar lacks:
// Robolectric 4.18.1's ShadowWallpaperManager names it in its method signatures, so without it the
// WallpaperManager class cannot load under SDK 35. On the test class path only; nothing calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
