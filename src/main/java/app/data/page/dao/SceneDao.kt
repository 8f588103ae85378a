/*
 * Declares suspending operations to list, filter by a time value, insert, delete and clear stored
 * SceneStamp records.
 */
package app.data.page.dao

interface SceneDao {
    suspend fun getAll(): List<SceneStamp>

    suspend fun getSince(time: Long): List<SceneStamp>

    suspend fun delete(stamps: Array<SceneStamp>)

    suspend fun insert(stamps: Array<SceneStamp>)

    suspend fun clear()
}
