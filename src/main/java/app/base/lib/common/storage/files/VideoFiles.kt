package app.base.lib.common.storage.files

import app.core.db.AdRepository

/** The downloader's file ids: the download id of each file name, kept in the app's record store (read back by AdRepository.observeTask). */
class VideoFiles private constructor() {
    fun putFileId(name: String, id: String) {
        AdRepository.instance.saveConfig(name, id).blockingGet()
    }

    companion object {
        @JvmStatic
        val instance = VideoFiles()
    }
}
