package com.core.base.lib.tools.http

/** The wallpaper detail's name for the app's OkHttp client factory. */
typealias HttpClientFactory = app.core.net.HttpClientFactory
