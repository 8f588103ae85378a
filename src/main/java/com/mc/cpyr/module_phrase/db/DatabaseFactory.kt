/*
 * Builds the Room PhraseDatabase from the application context, pre-filled from a bundled asset; as
 * a function object it serves as the lazy initializer in PhraseDatabase.
 */
package com.mc.cpyr.module_phrase.db

import app.base.core.AppComponentHolder

import androidx.room.Room
import oooO00o0.o0ooOOo.oooOOOo0 as StringDecoder

class DatabaseFactory: (()->PhraseDatabase){

    override fun invoke(): PhraseDatabase {
        return Room.databaseBuilder(
            AppComponentHolder.baseAppComponent.application().applicationContext,
            PhraseDatabase::class.java,
            StringDecoder.oO0o0o00(byteArrayOf(), 242)
        ).apply {
            createFromAsset(StringDecoder.oO0o0o00(byteArrayOf(), 12))
            // Queries may run on the main thread without Room throwing.
            allowMainThreadQueries()
            // On a version change without a migration, Room recreates the database instead of
            // failing.
            fallbackToDestructiveMigration()
        }.build()
    }

    companion object {
        val instance = DatabaseFactory()
    }
}
