// Stand-in for ExoPlayer's DefaultDataSourceFactory: the context that the platform player opens a URI with.
package com.google.android.exoplayer2.upstream

import android.content.Context

class DefaultDataSourceFactory(val context: Context)
