/*
 * Shows recycled items in a two-tab screen and lets the user delete or recover them, with both
 * actions enabled only when the current tab's group has entries. initView sets up the toolbar,
 * window flags, tabs and a pager with one fragment per tab, wires the buttons, and observes the
 * shared ItemRegistry list. Each emission replaces allItems and calls refreshItems. refreshItems
 * splits the items by isVideo into expiredItems and activeItems and then enables or dims the
 * buttons. Changing category also reruns refreshItems, and onDestroy empties the shared list.
 */
package app.gallery.recycled

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.gallery.cleanup.FragmentTabAdapter
import app.gallery.cleanup.ItemClickListener
import app.gallery.cleanup.PagerPageListener
import app.gallery.cleanup.R
import app.gallery.cleanup.CleanupFragment as RecycledTabFragment
import app.data.recycled.RecycledItem
import app.gallery.cleanup.databinding.BaseRecycledBinding
import gallery.task.ItemRegistry
import app.gallery.viewmodel.RecycledViewModel
import app.gallery.viewmodel.GalleryRepository
import app.ui.binding.base.BaseBindingActivity
import app.ui.binding.base.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.`RecycledActivity$registerListener$1`
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlin.properties.Delegates

@Route(path = "/gallery/recycled")
class RecycledActivity : BaseBindingActivity<BaseRecycledBinding, BaseViewModel>() {
    /**
     * allItems mirrors the latest registry emission. The two lists below are rebuilt from it only
     * when it is non-empty, so an empty emission leaves them with their previous contents.
     */
    private var allItems = mutableListOf<RecycledItem>()
    private var expiredItems = mutableListOf<RecycledItem>()
    private var activeItems = mutableListOf<RecycledItem>()

    // Switching the selected category re-evaluates whether the actions are available
    private var category by Delegates.observable(
        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 45)
    ) { _, _, _ ->
        refreshItems()
    }

    // The selected tab's title, as the pager listener names the category
    var selectedTitle: String
        get() = category
        set(value) { category = value }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_activity_recycled
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        with(binding) {
            toolbarLayout.toolbar.apply {
                title = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 199)
                setNavigationOnClickListener { finish() }
            }
            // These flags let content draw behind the status bar while the layout keeps stable
            // insets as the system bars show or hide.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Cutout mode exists only from API 28. Short-edges lets the window extend into a
            // cutout on the short edges of the screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes = window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            // Titles and fragments are added in the same order, so page i matches title i for both
            // tabs.
            val viewList = mutableListOf<RecycledTabFragment>()
            val titleList = mutableListOf(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 65),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 120)
            )
            titleList.forEach { item ->
                val tab = tabLayout.newTab()
                tab.text = item
                tabLayout.addTab(tab)
            }
            viewList.add(
                RecycledTabFragment.newInstance(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 22)
                )
            )
            viewList.add(
                RecycledTabFragment.newInstance(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 114)
                )
            )
            viewPager.adapter =
                FragmentTabAdapter(this@RecycledActivity, viewList, titleList, supportFragmentManager, 1)
            viewPager.addOnPageChangeListener(PagerPageListener(this@RecycledActivity))
            // This links tab selection and page changes in both directions, using the adapter's
            // page titles.
            tabLayout.setupWithViewPager(viewPager)
            tvDelete.setOnClickListener(`RecycledActivity$registerListener$1`(this@RecycledActivity))
            tvRecover.setOnClickListener(ItemClickListener(this@RecycledActivity))
        }

        // setOnClickListener makes each button clickable, so the refresh triggered here restores
        // the disabled state when needed. A null emission leaves allItems empty, which disables
        // both actions.
        ItemRegistry.instance.liveList.observe(this) { items ->
            allItems.clear()
            items?.let { allItems.addAll(it) }
            refreshItems()
        }
    }

    /**
     * Example: three items all with isVideo false all go to activeItems. If category equals the
     * first compared value, expiredItems is empty, so both buttons are disabled. Under any other
     * category, both are enabled.
     */
    fun refreshItems() {
        if (allItems.isEmpty()) {
            setActionsEnabled(false)
        } else {
            expiredItems.clear()
            activeItems.clear()
            allItems.forEach { item ->
                if (item.isVideo) {
                    expiredItems.add(item)
                } else {
                    activeItems.add(item)
                }
            }
            if (category == oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 59) && expiredItems.isNullOrEmpty()) {
                setActionsEnabled(false)
            } else if (category == oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 232) && activeItems.isNullOrEmpty()) {
                setActionsEnabled(false)
            } else {
                setActionsEnabled(true)
            }
        }
    }

    /**
     * Both buttons always share one state: clickable at full opacity, or unclickable at half
     * opacity.
     */
    fun setActionsEnabled(enabled: Boolean) {
        with(binding) {
            if (enabled) {
                tvDelete.isClickable = true
                tvRecover.isClickable = true
                tvDelete.alpha = 1.0f
                tvRecover.alpha = 1.0f
            } else {
                tvDelete.isClickable = false
                tvRecover.isClickable = false
                tvDelete.alpha = 0.5f
                tvRecover.alpha = 0.5f
            }
        }
    }

    /**
     * Any category other than the compared value gets activeItems. The list itself is returned, so
     * a caller's changes stay until the next non-empty refresh.
     */
    fun getItemsForTab(): MutableList<RecycledItem> {
        return if (category == oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 25)) {
            expiredItems
        } else {
            activeItems
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData.setValue must run on the main thread, and onDestroy does. The shared list is
        // left empty after this screen closes.
        ItemRegistry.instance.liveList.setValue(ArrayList())
    }


    /**
     * ViewModelProvider returns the existing instance scoped to this activity if there is one. The
     * factory, and the repository passed to it, are only used to create the first instance.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this, RecycledViewModel.RecycledViewModelFactory(
                repository = GalleryRepository(GalleryDataBase.instance.galleryDao())
            )
        ).get(RecycledViewModel::class.java)
    }
}
