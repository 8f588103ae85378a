/*
 * Builds a new list adapter on each call, with ScenePreApkAdapter registered to draw FileEntry
 * items.
 */
package app.ui.scenes

import app.data.page.dao.FileEntry
import app.list.adapter.CleanupAlbumAdapter
import app.scenes.adapter.ScenePreApkAdapter

object AdapterProvider : () -> CleanupAlbumAdapter {
    override fun invoke(): CleanupAlbumAdapter {
        return CleanupAlbumAdapter().apply {
            @Suppress("UNCHECKED_CAST") register(FileEntry::class.java as Class<Any>, ScenePreApkAdapter())
        }
    }
}
