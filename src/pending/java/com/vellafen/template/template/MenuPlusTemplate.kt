/*
 * Builds a titled list of scene entries. createBodyView inflates the layout, and the title and
 * list views are read from that binding. createMenuAdapter registers a holder that opens the
 * tapped scene. dataSource is shared with the base menu view and is reused if it is already set. A
 * row's flag is cleared only on the first tap after it was set; that tap also records the row's
 * type and redraws the row.
 */
package com.vellafen.template.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseRecyclerAdapter
import app.model.pair.SceneStatus
import com.cleanup.template.R
import app.ui.databinding.AbstractRecyclerTitleBinding
import app.ui.cleanup.menu.CleanupMenuItemHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.template.abs.AbsMenuView

class MenuPlusTemplate(context: Context) : AbsMenuView(context) {

    /**
     * Set by createBodyView, which must run before getTitleView or getRecyclerView reads it.
     */
    lateinit var menuBinding: AbstractRecyclerTitleBinding

    override fun createMenuAdapter(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()

        if (dataSource == null) {
            dataSource = CleanupMenuItemHolder()
        }

        SceneStatus::class.let {
            val holder = dataSource!!
            holder.clickListener = object : BaseRecyclerAdapter.OnItemClickListener<SceneStatus> {
                override fun onItemClick(view: View, index: Int, data: SceneStatus) {
                    val piece = ScenesManager.getInstance().getScene(data.type)
                    piece?.showIfNeeded(context)

                    // Only flagged rows are recorded, so repeat taps on the same row just open its
                    // scene again.
                    if (data.flagged) {
                        data.flagged = false
                        addRecord(data.type)
                        adapter.notifyItemChanged(index)
                    }

                }
            }
            adapter.register(it, holder)
        }


        return adapter
    }

    override fun createBodyView(): View {
        menuBinding =
            DataBindingUtil.inflate<AbstractRecyclerTitleBinding>(
                LayoutInflater.from(context), R.layout.cleanup_menu_view, null, false
            )
        return menuBinding.root
    }

    override fun getTitleView(): TextView {
        return menuBinding.titleView
    }

    override fun getRecyclerView(): RecyclerView {
        val recyclerView = menuBinding.recyclerView

        // Skipped when the base adapter is null; otherwise each call adds one more decoration.
        adapter?.let {
            recyclerView.addItemDecoration(it)
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        return recyclerView
    }
}
