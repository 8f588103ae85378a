/*
 * Menu view that lays scene entries out in a grid and starts the matching scene when a cell is
 * tapped. The base class asks this class for an adapter, a body view, a title view and a recycler
 * view. The body view inflates the binding that the title and recycler getters then read.
 */
package cleanup.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cleaner.app.R
import app.ui.style.DefaultStyleConfig
import app.ui.databinding.AbstractRecyclerTitleBinding
import app.model.pair.SceneStatus
import com.cleaner.ui.base.BaseItemDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.template.abs.AbsMenuView

/**
 * spanCount sets how many columns the grid layout uses.
 */
class CleanupMenuView(context: Context, val spanCount: Int) : AbsMenuView(context) {

    override fun createMenuAdapter(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        // Falls back to a default style delegate when none was supplied, so the adapter always has
        // a delegate to register.
        if (dataSource == null) {
            dataSource = DefaultStyleConfig()
        }
        val delegate = dataSource!!
        delegate.onItemClickListener = object : BaseItemDelegate.OnItemClickListener<SceneStatus> {
            override fun onItemClick(view: View, position: Int, item: SceneStatus) {
                // The scene is looked up by the item's type, and when no scene is found nothing is
                // started.
                val sceneEngine = ScenesManager.getInstance()
                    .getScene(item.type)
                sceneEngine?.start(context)
                // Clear the item's flag once it has been opened and refresh its cell
                if (item.flagged) {
                    item.flagged = false
                    // The flag is cleared and recorded only on the first tap, and only that cell
                    // is redrawn.
                    addRecord(item.type)
                    adapter.notifyItemChanged(position)
                }
            }
        }
        // Every SceneStatus item in the adapter is bound by this delegate.
        adapter.register(SceneStatus::class, delegate)
        return adapter
    }

    override fun createBodyView(): View {
        // Inflates with no parent and attachToRoot false; the base view decides where the root
        // goes.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cleanup_menu_view, null, false)
        return binding.root
    }

    override fun getTitleView(): TextView? {
        return binding.titleView
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding.recyclerView.apply {
            // The label picks the menu view's own adapter property rather than the RecyclerView's
            // adapter inside apply.
            this@CleanupMenuView.adapter?.let { addItemDecoration(it) }
            layoutManager = GridLayoutManager(context, spanCount)
        }
    }

    /**
     * Assigned in createBodyView; reading the title or recycler view before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractRecyclerTitleBinding
}
