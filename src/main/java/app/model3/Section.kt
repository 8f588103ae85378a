/*
 * Bundles a start and end index, two PhraseInfo values, a title, and lists of NamedValue and Note.
 */
package app.model3

import app.data.model.PhraseInfo

data class Section(
    val start: Int,
    val end: Int,
    val first: PhraseInfo,
    val second: PhraseInfo,
    val title: String,
    val entries: List<NamedValue>,
    val items: List<Note>,
)
