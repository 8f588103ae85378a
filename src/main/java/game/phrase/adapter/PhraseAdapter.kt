/*
 * Shows a nullable list of NamedValue entries as phrase rows, each with an icon and a text view
 * inflated from one row layout. onCreateViewHolder inflates the row, and PhraseViewHolder looks up
 * both views once for reuse. onBindViewHolder then chooses visibility, drawable and text for each
 * entry from its name, enabled flag and label. Binding also writes the row position into the
 * entry's count field, so displaying the list changes the list items themselves.
 */
package game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.phrase.ui.PhraseDrawable
import app.game.phrase.ui.PhraseId
import app.game.phrase.ui.PhraseLayout
import app.model3.NamedValue
import core.util.ui.image.CoroutineUtils

class PhraseAdapter(
    var items: List<NamedValue>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list is treated as empty, so no rows are shown.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns a PhraseViewHolder.
        holder as PhraseViewHolder
        val item = items?.get(position)
        // A null entry keeps the icon visible without setting a new drawable and hides the text.
        if (item == null) {
            holder.icon.visibility = View.VISIBLE
            holder.text.visibility = View.GONE
        } else {
            // The item's count is overwritten with its current position every time it is bound.
            item.count = position
            // A null or empty name hides both the icon and the text.
            if (TextUtils.isEmpty(item.name)) {
                holder.icon.visibility = View.GONE
                holder.text.visibility = View.GONE
            } else {
                holder.icon.visibility = View.VISIBLE
                // Enabled entries get the selected icon and show their label, or no text if the
                // label is empty. Disabled entries get the normal icon and show their name.
                if (item.enabled) {
                    CoroutineUtils.setDrawable(holder.icon, PhraseDrawable.phrase_icon_text_sel)
                    if (!TextUtils.isEmpty(item.label)) {
                        holder.text.visibility = View.VISIBLE
                        holder.text.text = item.label
                    } else {
                        holder.text.visibility = View.GONE
                    }
                } else {
                    holder.text.visibility = View.VISIBLE
                    holder.text.text = item.name
                    CoroutineUtils.setDrawable(holder.icon, PhraseDrawable.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            PhraseLayout.game_phrase_item_phrase,
            parent,
            false
        )
        return PhraseViewHolder(view)
    }

    /**
     * This is a nested class, not an inner one, so it holds only view references and cannot reach
     * the adapter's items.
     */
    class PhraseViewHolder(view:View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(PhraseId.item_phrase_iv)
        val text: AppCompatTextView = view.findViewById(PhraseId.item_phrase_tv)
    }
}
