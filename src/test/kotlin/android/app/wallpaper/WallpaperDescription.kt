package android.app.wallpaper

/**
 * Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this class of a later SDK in its method
 * signatures, so WallpaperManager can't be loaded under SDK 35 unless a class by this name is on the class path.
 */
class WallpaperDescription
