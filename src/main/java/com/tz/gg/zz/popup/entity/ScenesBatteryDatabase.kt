/*
 * Room database that exposes a SceneDao, created through build() with one registered migration
 * from schema version 1 to 2.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.page.dao.SceneDao
import support.text.StringDecoder

abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun batteryDao(): SceneDao

    companion object {
        private var instance: ScenesBatteryDatabase? = null

        fun build(context: Context): ScenesBatteryDatabase {
            // Each call builds a new database object from the given context.
            return Room.databaseBuilder(context, ScenesBatteryDatabase::class.java, StringDecoder.decode(byteArrayOf(), 11)).addMigrations(
                MIGRATION_1_2, //如果db需要升级，则添加一条新的迁移
            ).build()
        }


        /**
         * Room runs this only when it opens an existing version-1 database, and its three
         * statements run in order.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 226))
                database.execSQL(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 51))
                database.execSQL(StringDecoder.decode(byteArrayOf(), 181))
            }
        }

        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 27)
        }
    }
}
