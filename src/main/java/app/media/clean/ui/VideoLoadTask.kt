/*
 * Snapshots the current selection, installs a fresh RemoveManager on the fragment and enqueues the
 * snapshot with it. When the callback's accept runs, a coroutine is launched over an iterator of
 * that same snapshot.
 */
package app.media.clean.ui

import app.gallery.remove.RemoveManager
import app.selection.store.SelectionStore
import app.db.functional.Consumer2
import app.db.functional.MediaItem2
import kotlin.jvm.internal.Ref
import app.cache3.ScopeHelper
import app.media.model.TrackInfo
import com.vellafen.module.cyleLor.VideoCleanFragment

/**
 * Gives the fragment a new clean model and hands it a copy of the current selection.
 */
class VideoLoadTask(val fragment: VideoCleanFragment) : Runnable {
    
    override fun run() {
        try {
            // ArrayList copies the items, so later selection changes do not alter what is enqueued
            // and iterated.
            val selectedTracks = ArrayList(SelectionStore.getInstance().selectedItems)
            
            fragment.cleanModel = RemoveManager()
            fragment.cleanModel?.let { model ->
                val activity = fragment.requireActivity()
                model.enqueue(
                    activity, 
                    selectedTracks, 
                    VideoScanCallback(this, selectedTracks)
                )
            }
        } catch (e: Exception) {
            // Failures while starting the scan are ignored.
        }
    }

    class VideoScanCallback(
        val loadTask: VideoLoadTask,
        private val tracks: List<MediaItem2>
    ) : Consumer2<TrackInfo> {
        override fun accept(firstTrack: TrackInfo?) {
            val iterator = tracks.iterator()
            ScopeHelper.launch {
                // The ObjectRef holds the iterator in a mutable cell that the coroutine can
                // advance or replace.
                RemoveMediaCoroutine(this@VideoScanCallback, Ref.ObjectRef<Iterator<MediaItem2>>().apply { element = iterator }, firstTrack)()
            }
        }
    }
}
