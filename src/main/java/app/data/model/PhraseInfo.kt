/*
 * Holds one phrase with its pinyin, explanation, example, source and optional category.
 */
package app.data.model

data class PhraseInfo(
    val id: Long,
    val phrase: String,
    val pinyin: String,
    val explanation: String,
    val example: String,
    val source: String,
    val category: String?
)
