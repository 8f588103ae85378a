/*
 * Responds to an observed change carrying a Pair2 by rewriting three text views on the phrase
 * fragment's binding: a question count, an attempts-left count and a remaining count. Each view's
 * text is built from a decoded prefix plus the number, and the first place that number appears is
 * coloured and bolded through a SpannableString. The remaining count is also written to the
 * fragment's remainingCount, so fragment code reading it sees the value from the latest change.
 */
package app.phrase.ui.main.actions

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import app.util.builder.appender.StringBuilderDecoder
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding as PhraseViewHolder
import app.model3.Pair2
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import lib.lifecycle.LiveDataObserverWrapper
import support.text.Resources2

/**
 * Keeps only the fragment and fetches its binding again for each view, so onChanged needs a live
 * binding, and the binding must be a PhraseViewHolder or the casts throw ClassCastException.
 */
class PhraseCountObserver<T>(private val fragment: PhraseFragment) : LiveDataObserverWrapper {

    override fun onChanged(pair: Any?) {
        // A null or non-Pair2 value makes this cast throw, so the observed source must emit Pair2.
        val pair = pair as Pair2
        val questionCount = pair.right.minor.toString()
        // 更新题库相关数量
        (fragment.requireBinding() as PhraseViewHolder).let {
            val highlighted = StringBuilderDecoder.startTextBuilder(byteArrayOf(), 86, it.questionCountView)
                .append(Resources2.decodeString(byteArrayOf(), 92))
                .append(questionCount)
                .append('题')
                .toString()
            // The array holds one target, so the loop below runs once and only that number is
            // styled.
            val highlightedItems = arrayOf(questionCount)
            val color = Color.parseColor(Resources2.decodeString(byteArrayOf(), 218))
            val spannableString = SpannableString(highlighted)
            // parseColor yields 0 only for fully transparent black; in that case no spans are
            // added, but the plain text is still set.
            if (0 != color) {
                for (targetIndex in highlightedItems.indices) {
                    highlightedItems.getOrNull(targetIndex)?.let { target ->
                        val startIndex = highlighted.indexOf(target)//特殊文本的起始索引
                        // indexOf returns -1 when the number is absent, and this skips styling
                        // instead of passing a negative start.
                        if (startIndex  < 0) return@let

                        StringBuilderDecoder.setColorSpan(color, spannableString, startIndex , startIndex + target.length, 33)
                        //设置粗体
                        StringBuilderDecoder.setStyleSpan (Typeface.BOLD, spannableString, startIndex ,  startIndex + target.length, 33)
                    }
                }
            }
            it.questionCountView.text = spannableString
        }


        // The number shown is capacity minus hits, clamped at zero: capacity 10 and hits 3 show 7,
        // while capacity 3 and hits 5 give -2 here but show 0.
        val number = pair.left.capacity - pair.left.hits
        val count = if (pair.left.capacity > pair.left.hits) number else 0
        val attempts = count.toString()
        (fragment.requireBinding() as PhraseViewHolder).let {
            val highlighted = StringBuilderDecoder.startCountBuilder(byteArrayOf(), 57, it.attemptCountView)
                .append(Resources2.decodeString(byteArrayOf(), 185))
                .append(attempts)
                .append('次')
                .toString()
            val highlightedItems = arrayOf(attempts)
            val color = Color.parseColor(Resources2.decodeString(byteArrayOf(), 90))
            val spannableString = SpannableString(highlighted)
            if (0 != color) {
                for (targetIndex in highlightedItems.indices) {
                    highlightedItems.getOrNull(targetIndex)?.let { target ->
                        val startIndex = highlighted.indexOf(target)//特殊文本的起始索引
                        if (startIndex  < 0) return@let

                        StringBuilderDecoder.setColorSpan(color, spannableString, startIndex , startIndex + target.length, 33)
                        //设置粗体
                        StringBuilderDecoder.setStyleSpan (Typeface.BOLD, spannableString, startIndex ,  startIndex + target.length, 33)
                    }
                }
            }
            it.attemptCountView.text = spannableString
        }

        val stats = pair.left
        // The remaining count is not clamped: evictions 2 give 3, while evictions 7 give -2. That
        // negative value is still stored on the fragment, and only the view below switches to
        // fixed text.
        val remaining = 5 - stats.evictions
        fragment.remainingCount = remaining
        if (remaining <= 0) {
            (fragment.requireBinding() as PhraseViewHolder).let {
                it.remainingView.text = Resources2.decodeString(byteArrayOf(), 140)
            }
        } else {
            val times = remaining.toString()
            (fragment.requireBinding() as PhraseViewHolder).let {
                // The builder is filled in steps, appending the count before the string is built,
                // so the count is the text that gets highlighted.
                val builder = StringBuilderDecoder.startTextBuilder(byteArrayOf(), 113, it.remainingView)
                StringBuilderDecoder.appendText(byteArrayOf(), 182, builder, times)
                val highlighted = StringBuilderDecoder.buildText(byteArrayOf(), 0, builder)
                val highlightedItems = arrayOf(times)
                val color = Color.parseColor(Resources2.decodeString(byteArrayOf(), 62))
                val spannableString = SpannableString(highlighted)
                if (0 != color) {
                    for (targetIndex in highlightedItems.indices) {
                        highlightedItems.getOrNull(targetIndex)?.let { target ->
                            val startIndex = highlighted.indexOf(target)//特殊文本的起始索引
                            if (startIndex  < 0) return@let

                            StringBuilderDecoder.setColorSpan(color, spannableString, startIndex , startIndex + target.length, 33)
                            //设置粗体
                            StringBuilderDecoder.setStyleSpan (Typeface.BOLD, spannableString, startIndex ,  startIndex + target.length, 33)
                        }
                    }
                }
                // The span text replaces whatever this view showed before, including the fixed
                // text from an earlier non-positive count.
                it.remainingView.text = spannableString
            }
        }
    }

}
