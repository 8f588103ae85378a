/*
 * A Room database exposing the phrase DAO; lazyDatabase builds one shared instance through
 * DatabaseFactory on first access.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase
import app.cache.dao3.PhraseDataSource

abstract class PhraseDatabase: RoomDatabase() {

    abstract fun phraseDao(): PhraseDataSource

    companion object {
        val lazyDatabase by lazy(DatabaseFactory.instance)
    }
}
