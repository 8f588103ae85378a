package app.wallpaper.detail.data.remote

/** The wallpaper download's name for the app's logger. */
typealias DownloadLogger = app.download.util.Logger
