package app.core.net.http.client

/** The wallpaper download's name for the app's OkHttp client factory. */
typealias HttpClientProvider = app.core.net.HttpClientFactory
