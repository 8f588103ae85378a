/*
 * Declares phrase lookups by pinyin, source, explanation or category, and lists of meanings,
 * pinyin options, examples and suggestions, each capped by a limit.
 */
package app.cache.dao3

import app.data.model.PhraseInfo

interface PhraseDataSource {
    fun getCurrentPhrase(): PhraseInfo?
    fun findPhrase(pinyin: String, source: String): PhraseInfo?
    fun findPhraseByPinyin(pinyin: String, category: String): PhraseInfo?
    fun findPhraseByExplanation(explanation: String, category: String): PhraseInfo?
    fun listMeanings(phrase: String, limit: Int): List<String>
    fun listPinyinOptions(pinyin: String, limit: Int): List<String>
    fun listExamples(phrase: String, limit: Int): List<String>
    /**
     * The board builder passes a word as the category and "1.0" as the difficulty.
     */
    fun findRandomPhrase(category: String, difficulty: String): PhraseInfo?
    fun listSuggestions(category: String, limit: Int): List<String>
}
