/*
 * Exposes three DAO streams, all items and two subsets filtered by fixed decoded names, each
 * created once at construction, and passes inserts and deletes to the DAO.
 */
package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import app.strings.ByteStringDecoder
import app.cache.dao.ItemDao
import app.data.recycled.RecycledItem
import codec.text.TextDecoder

/**
 * GalleryRepository wraps the ItemDao.
 */
class GalleryRepository(
  val dao: ItemDao
) {
  val allBuckets: LiveData<List<RecycledItem>> = dao.observeAll()
  val filteredBuckets: LiveData<List<RecycledItem>> = dao.observeByName(ByteStringDecoder.decode(byteArrayOf(), 185))
  val otherFilteredBuckets: LiveData<List<RecycledItem>> = dao.observeByName(TextDecoder.decode(byteArrayOf(), 205))

  fun insert(bucket: RecycledItem): Boolean {
    // Any positive DAO result, such as 5, gives true; 0 or less gives false.
    return dao.insert(bucket) > 0
  }

  fun delete(bucket: RecycledItem) {
    dao.deleteById(bucket.recordId)
  }
}
