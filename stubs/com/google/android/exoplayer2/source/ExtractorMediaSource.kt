// Stand-in for ExoPlayer's ExtractorMediaSource: a progressive media source, a URI opened through a data source factory.
package com.google.android.exoplayer2.source

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class ExtractorMediaSource(val factory: DefaultDataSourceFactory, val mediaItem: MediaItem) {
    class Factory(private val dataSourceFactory: DefaultDataSourceFactory) {
        fun createMediaSource(mediaItem: MediaItem) = ExtractorMediaSource(dataSourceFactory, mediaItem)
    }
}
