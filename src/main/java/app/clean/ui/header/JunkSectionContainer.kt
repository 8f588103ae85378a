/*
 * Builds a collapsible panel that holds two vertical lists: SyncConfig rows, which a toggle row
 * can show or hide, and TypedItem rows. createView inflates and binds the layout, registers a row
 * adapter for each list with click listeners built around this container, and attaches both lists
 * with a thin divider. It has to run before any other member reads binding or the adapters.
 * Assigning expanded swaps the arrow icon and shows or hides the first list. updateMetadata pushes
 * a MediaSection into matching TypedItem rows and redraws the second list.
 */
package app.clean.ui.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.module.viewContainer.BaseViewContainer
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import com.drakeet.multitype.MultiTypeAdapter as CleanupAlbumAdapter
import app.base.core.AppComponentHolder
import app.core.common.lib.base.view.divider.DividerDrawable
import androidx.databinding.DataBindingUtil as BindingUtil
import app.cleanup.ui.adapter.CleanupMenuAdapter
import app.cleanup.ui.adapter.JunkClassifyAdapter
import app.model.SyncConfig
import app.model.TypedItem
import app.model.PostalAddress
import app.clean.cleanup.CleanupDrawables
import app.clean.cleanup.CleanupResIds
import app.clean.cleanup.CleanStrings
import app.clean.cleanup.databinding.ViewModelFactories
import app.cache3.AppContext
import app.db.functional.MediaSection
import codec.text.TextDecoder
import androidx.core.content.res.ResourcesCompat as ResourceDrawables
import androidx.recyclerview.widget.DividerItemDecoration as DividerDecoration

class JunkSectionContainer(
    context: Context,
    val onProgress: (Boolean, SyncConfig) -> Unit,
    val onActionClick: () -> Unit,
    val onItemAction: (TypedItem) -> Unit,
) : BaseViewContainer<Any>(context) {
    /**
     * Set only in createView, so reading it earlier throws an uninitialized-property error.
     */
    lateinit var binding: ViewModelFactories
    private lateinit var address: PostalAddress
    /** The page's texts for its mode, which the result observer reads the group titles from. */
    var uiData: PostalAddress? = null
    lateinit var syncAdapter: CleanupAlbumAdapter
    lateinit var typedAdapter: CleanupAlbumAdapter
    private var pendingCount = 0
    val items = arrayListOf<SyncConfig>()
    /** The page's mode (2 WeChat, 4 QQ/video), which the result's analytics name. */
    var mode = 0
    /**
     * Starts true. ObservableProperty does not call afterChange for its initial value, so the
     * first arrow and visibility come from the layout until the first toggle.
     */
    private var expanded by ExpandedStateObserver(true, this)

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context)
            .let { BindingUtil.inflate<ViewModelFactories>(it, CleanStrings.cleanup_tx_junk_container, null, false).root }
        this.view = view
        this.view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // The non-null assertion throws if the inflated root has no data binding attached.
        binding = BindingUtil.bind<ViewModelFactories>(this.view)!!
        syncAdapter = CleanupAlbumAdapter()
        typedAdapter = CleanupAlbumAdapter()
        syncAdapter.register(
            SyncConfig::class,
            JunkClassifyAdapter().apply { clickListener = ToggleItemListener(this@JunkSectionContainer) }
        )
        typedAdapter.register(
            TypedItem::class,
            CleanupMenuAdapter().apply { clickListener = ItemClickListener(this@JunkSectionContainer) }
        )

        setupRecycler(binding.recyclerView, syncAdapter)
        setupRecycler(binding.secondRecyclerView, typedAdapter)
        // Each tap inverts the flag, and the delegate's afterChange applies the new state.
        binding.toggleRow.setOnClickListener { expanded = !expanded }
        binding.cleanButton.apply {
            setOnClickListener { onActionClick() }
            text = TextDecoder.decode(byteArrayOf(), 167)
            // setOnClickListener marks the view clickable, so isClickable = false must come after
            // it. Otherwise the half-transparent button would still accept taps.
            alpha = 0.5f
            isClickable = false
        }

        return this.view
    }

    private class ExpandedStateObserver(
        initialValue: Boolean,
        private val container: JunkSectionContainer,
    ) : ObservableProperty<Boolean>(initialValue) {

        /**
         * Runs after every assignment, even when the new value equals the old one.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (newValue) {
                container.binding.arrowIcon.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_down)
                container.binding.recyclerView.visibility = View.VISIBLE
            } else {
                container.binding.arrowIcon.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_up)
                // GONE removes the list from layout, not just from sight, so the panel shrinks to
                // wrap the remaining views.
                container.binding.recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Every row whose type equals the argument gets the same metadata object. The whole list is
     * redrawn even if no row matched.
     */
    fun updateMetadata(type: Int, metadata: MediaSection) {
        (typedAdapter.items as List<TypedItem>).forEach {
            if (type == it.type) it.metadata = metadata
        }

        typedAdapter.notifyDataSetChanged()
    }

    fun setupRecycler(
        view: RecyclerView,
        adapter: CleanupAlbumAdapter
    ) {
        view.layoutManager = LinearLayoutManager(view.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The orientation argument 1 matches the layout manager's vertical orientation, so
        // dividers fall between stacked rows.
        val decoration = DividerDecoration(view.context, 1)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // divider one dp high
        val divider = DividerDrawable((resources.displayMetrics.density * 1.0f + 0.5f).toInt())
        divider.drawable = ResourceDrawables.getDrawable(AppContext.resources(), CleanupResIds.cleanup_divider, null)
        decoration.setDrawable(divider)
        view.addItemDecoration(decoration)
        // Every list set up here gets its own decoration instance and the adapter passed in.
        view.adapter = adapter
    }
}
