package app.ui.scenes

import app.data.page.dao.FileEntry
import app.list.adapter.CleanupAlbumAdapter
import app.scenes.adapter.ScenePreApkAdapter

object AdapterProvider : () -> CleanupAlbumAdapter {
    override fun invoke(): CleanupAlbumAdapter {
        return CleanupAlbumAdapter().apply {
            register(FileEntry::class, ScenePreApkAdapter())
        }
    }
}
