/*
 * Builds UI pieces for a tab screen: fixed lists of int codes, pairs of Subscription entries wired
 * to caller callbacks, a TxTab, and a confirm dialog. The dialog message is built from three
 * pieces: a decoded prefix, the item count followed by the caller's success text, and a decoded
 * suffix. Each coloured piece gets its span only when its colour string parses. The dialog is
 * shown through the activity's support fragment manager.
 */
package app.ui.tabs2

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import app.base.core.AppComponentHolder
import app.db.functional.MediaItem2
import app.model.Subscription
import app.strings.ByteStringDecoder
import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment
import support.text.StringDecoder

class TabDialogHelper {
    /**
     * Builds a new list on each call, so a caller that changes it does not affect others.
     */
    fun getTypeCodes(): ArrayList<Int> {
        return arrayListOf<Int>().apply {
            add(1)
            add(2)
        }
    }

    fun getFlagValues(): ArrayList<Int> {
        return arrayListOf<Int>().apply {
            add(4)
            add(8)
        }
    }

    /**
     * The first entry is flagged true and bound to onConfirm, and the second is flagged false and
     * bound to onCancel. createFilterItems has the same shape.
     */
    fun createSortItems(onConfirm: () -> Unit, onCancel: () -> Unit): List<Subscription> {
        return mutableListOf(
            Subscription(
                ByteStringDecoder.decode(byteArrayOf(), 134),
                true,
                onConfirm
            ),
            Subscription(
                StringDecoder.decode(byteArrayOf(), 96),
                false,
                onCancel
            )
        )
    }

    fun createFilterItems(onConfirm: () -> Unit, onCancel: () -> Unit): List<Subscription> {
        return mutableListOf(
            Subscription(
                StringDecoder.decode(byteArrayOf(), 120),
                true,
                onConfirm
            ),
            Subscription(
                ByteStringDecoder.decode(byteArrayOf(), 152),
                false,
                onCancel
            )
        )
    }

    fun createTabs(title: String, subscriptions: List<Subscription>): TxTab {
        // The TxTab is built on the application from the global component holder, not on an
        // activity context.
        val application = AppComponentHolder.baseAppComponent.getApplication()
        return TxTab(application).apply {
            setupWithTabLayout(TxTab.Tab(title, subscriptions))
        }
    }

    fun showConfirmDialog(
        activity: FragmentActivity,
        items: List<MediaItem2>,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        successText: String
    ) {
        val display = SpannableStringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 236))
            .append(SpannableStringBuilder().apply {
                // The count is the list size. For example, three items and the success text "
                // removed" give "3 removed".
                append("${items.size}$successText")
                // The colours are hidden: Color.parseColor("") throws, so the text stays uncoloured
                runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 253)) }.getOrNull()?.let {
                    // The span covers the whole inner builder, from 0 to its length. With the
                    // inclusive end, text appended at its end would take the colour too.
                    setSpan(ForegroundColorSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            })
            .append(SpannableStringBuilder().apply {
                append(StringDecoder.decode(byteArrayOf(), 239))
                runCatching { Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 109)) }.getOrNull()?.let {
                    setSpan(ForegroundColorSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            })

        // The message built above is passed second, between decoded strings. The callbacks go in
        // last and are not called here.
        val dialog = NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                ByteStringDecoder.decode(byteArrayOf(), 171),
                display,
                ByteStringDecoder.decode(byteArrayOf(), 17),
                ByteStringDecoder.decode(byteArrayOf(), 69),
                onConfirm,
                onCancel
            )
        )
        // The decoded string is the tag that names this dialog fragment in the fragment manager.
        dialog.show(activity.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 108))
    }
}
