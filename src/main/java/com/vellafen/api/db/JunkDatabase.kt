/*
 * Keeps one Room database per process over the ExtendedRecord table and hands out its two DAOs.
 * getInstance builds it lazily from the app context held by AppComponentHolder, and get is the
 * same call under another name.
 */
package com.vellafen.api.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.core.AppComponentHolder
import app.cache.dao2.PageDao
import app.cleaner.core.db.entity.ExtendedRecord

/** The junk-rule database: the rules that tell which folders of which app hold junk. */
@Database(entities = [ExtendedRecord::class], version = 1, exportSchema = false)
abstract class JunkDatabase : RoomDatabase() {

    abstract fun recordRepository(): RecordDao

    abstract fun appDao(): PageDao

    companion object {
        @Volatile
        private var instance: JunkDatabase? = null

        @JvmStatic
        fun getInstance(): JunkDatabase = instance ?: synchronized(this) {
            // The second null check inside the lock makes racing first calls share one build. The
            // database file is named after the class's simple name.
            instance ?: Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.context(), JunkDatabase::class.java, JunkDatabase::class.java.simpleName
            ).build().also { instance = it }
        }

        @JvmStatic
        fun get(): JunkDatabase = getInstance()
    }
}
