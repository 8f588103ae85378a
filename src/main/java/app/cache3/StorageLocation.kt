package app.cache3

/** Where the app keeps its own folders: the external storage root ("" without external storage). */
internal object StorageLocation {
    fun rootPath(): String = FileUtils.getExternalStorageRoot()
}
