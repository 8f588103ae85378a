/*
 * Storage access for recycled items: insert returning a Long, delete by id, and observable or
 * one-shot reads, including by name.
 */
package app.cache.dao

import androidx.lifecycle.LiveData
import app.data.recycled.RecycledItem

interface ItemDao {

    fun insert(item: RecycledItem): Long

    fun deleteById(id: Long)

    fun observeAll(): LiveData<List<RecycledItem>>

    fun getAll(): List<RecycledItem>

    fun observeByName(name: String): LiveData<List<RecycledItem>>
}
