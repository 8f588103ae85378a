package app.common.text

import app.ui.util.SpanHelper

/** Highlights the words in a text: SpanHelper's styled spans under the name the scene pages use. */
object SnackbarHelper {
    fun highlight(text: String, words: Array<String>, style: Int) = SpanHelper.applyStyleSpans(text, words, style)
}
