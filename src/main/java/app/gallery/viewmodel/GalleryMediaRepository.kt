package app.gallery.viewmodel

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.gallery.VideoBucketReader
import app.gallery.cleanup.MediaLoader
import app.media.model.Attribute
import app.media.model.TrackInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The gallery viewer's media source: the phone's video buckets and one page of a bucket's media, read on IO (a mutable
 * list: the viewer's list observer may put a handed-on picture first).
 */
class GalleryMediaRepository {
    val bucketsLiveData: MutableLiveData<List<Attribute>> = MutableLiveData()
    val mediaLiveData: MutableLiveData<List<TrackInfo>> = MutableLiveData()

    suspend fun getBuckets(context: Context) = withContext(Dispatchers.IO) {
        val reader = VideoBucketReader()
        val buckets = LinkedHashSet<Attribute>()
        runCatching {
            context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, reader.projection, null, null, null)
                ?.use { while (it.moveToNext()) buckets.add(reader.readBucket(context, it)) }
        }
        bucketsLiveData.postValue(buckets.toList())
    }

    suspend fun getMediaData(context: Context, folder: String, page: Int, pageSize: Int, sortOrder: String) =
        withContext(Dispatchers.IO) {
            val items = MediaLoader.getInstance().queryMediaList(context, folder, 0, page)
            mediaLiveData.postValue(items.drop(page * pageSize).take(pageSize).toMutableList())
        }
}

/** The picture viewer's name for it. */
typealias GalleryRepository2 = GalleryMediaRepository
