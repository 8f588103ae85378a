/*
 * Keeps one Room database for the whole app, built lazily on first use and then shared through
 * get() and instance. Item data is reached through getGalleryDao or galleryDao. When the decoded
 * name is empty, the lazy block builds an in-memory database, and otherwise a file-backed one.
 * Both allow queries on the main thread.
 */
package com.vellafen.gallery.datebase

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.core.baseAppComponent
import strings.codec.StringCodec
import app.cache.dao.ItemDao

abstract class GalleryDataBase : RoomDatabase() {
    abstract fun getGalleryDao(): ItemDao

    fun galleryDao(): ItemDao = getGalleryDao()

    companion object {
        private val database: GalleryDataBase by lazy {
            val context = baseAppComponent.application().applicationContext
            // The name is hidden (""), which Room refuses for a file: without one the database lives in memory
            if (StringCodec.decode(byteArrayOf(), 253).isEmpty()) return@lazy Room.inMemoryDatabaseBuilder(context, GalleryDataBase::class.java).allowMainThreadQueries().build()
            Room.databaseBuilder(
                context,
                GalleryDataBase::class.java,
                StringCodec.decode(byteArrayOf(), 253)
            ).apply {
                allowMainThreadQueries()
                // When the schema version changes with no migration given, Room drops and
                // recreates the tables, so stored rows are lost.
                fallbackToDestructiveMigration()
            }.build()
        }

        fun get() = database

        val instance: GalleryDataBase get() = database
    }
}
