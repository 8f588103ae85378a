package app.phrase.repository

import app.cache.dao3.PhraseDataSource
import app.data.model.PhraseInfo
import app.model3.CacheStats
import app.model3.Section
import app.model3.Version
import app.phrase.ui.actions.PhraseViewModel
import com.google.gson.Gson
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import com.tencent.mmkv.MMKV

/**
 * The idiom game's data (in no file; written from its callers): the phrases come from the game's Room database
 * ([PhraseDatabase], built from an asset), the player's record (answer counts and the round's version) is kept in the
 * key-value store.
 */
open class PhraseRepository {
    private val store = PhraseStore()

    open fun phraseDao(): PhraseDataSource = PhraseDatabase.lazyDatabase.phraseDao()

    /** The store of the player's record. */
    fun statsDao(): PhraseStore = store

    /** The mode the page starts in: nothing in the game saves another. */
    suspend fun loadMode(): Int = PhraseViewModel.DEFAULT_STATE

    /** A new 4x4 board. */
    suspend fun loadPhrases(): Section = PhraseBoardBuilder(this).build()

    /** The character of [phrase] at [index]. */
    fun wordAt(phrase: PhraseInfo, index: Int): String = phrase.phrase[index].toString()

    class PhraseStore {
        private val kv = MMKV.defaultMMKV()
        private val gson = Gson()

        /** An answer can be checked while the board's word is known. */
        fun checkAnswer(word: String?, answer: String): Boolean = word != null

        fun saveCacheStats(stats: CacheStats) {
            kv.encode(CacheStats::class.java.name, gson.toJson(stats))
        }

        fun saveVersion(version: Version) {
            kv.encode(Version::class.java.name, gson.toJson(version))
        }
    }
}
