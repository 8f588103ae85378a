package app.main.feature.board.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.search.keys.ui.SearchKey
import cn.dsiandroidro.tedctsvoltage.R

/**
 * Binding of layout search_item_key, a hot search word's row (written by hand: the data-binding compiler doesn't run
 * here): the row's [container] and the [item]'s word.
 */
class ConfigWrapper(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val container: View = root.findViewById(R.id.container)
    @JvmField val keyword: TextView = root.findViewById(R.id.keyword)

    var item: SearchKey? = null
        set(value) {
            field = value
            keyword.text = value?.keyword
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ConfigWrapper(null, inflater.inflate(R.layout.search_item_key, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
