/*
 * Shows a nullable list of Note entries as answer rows and reports taps through an optional
 * listener. Each row's text comes from the note, and its icon depends on the pinned flag. Binding
 * also stores the row position in the note's priority. AnswerViewHolder is an inner class, so its
 * click handler reads the adapter's current items and listener when a row is tapped.
 */
package game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.permission.throttledClickListener
import app.game.phrase.ui.PhraseDrawable
import app.game.phrase.ui.PhraseId
import app.game.phrase.ui.PhraseLayout
import app.model3.Note
import core.util.ui.image.CoroutineUtils

class PhraseAnswerAdapter(
    var items: List<Note>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AnswerViewHolder
        val item = items?.get(position)
        // Priority is overwritten with the current position on every bind, and nothing is written
        // for a null entry.
        item?.priority = position
        holder.text.setText(item?.text)
        // A null entry and an unpinned note both get the normal icon.
        if (item != null && item.pinned) {
            CoroutineUtils.setDrawable(holder.icon, PhraseDrawable.phrase_icon_answer_sel)
        } else {
            CoroutineUtils.setDrawable(holder.icon, PhraseDrawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            PhraseLayout.game_phrase_item_phrase_answer,
            parent,
            false
        )
        return AnswerViewHolder(view)
    }

    /**
     * The callback receives the tapped view, its layout position and the note at that position,
     * which can be null.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, data: Note?)
    }

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val icon: AppCompatImageView = view.findViewById(PhraseId.item_phrase_answer_iv)
        val text: AppCompatTextView = view.findViewById(PhraseId.item_phrase_answer_tv)

        init {
            // The click handler is registered once when the holder is created, not on each bind,
            // and it stays in place while the holder is reused for other rows.
            view.throttledClickListener(this)
        }

        override fun onClick(v: View?) {
            // The position is read at tap time, so the reported note is the one the row currently
            // shows.
            listener?.onItemClick(v, layoutPosition, items?.get(layoutPosition))
        }
    }
}
