/*
 * Screen that shows NotifyManager's items in a selectable list with select-all and clean buttons.
 * initData starts NotificationMonitorService and an animation on animView. initView connects the
 * click listeners, the RecyclerView and ItemTouchHelper swipe handling through
 * SelectionController. initObserver subscribes the three package observers to NotifyManager's
 * shared LiveData and watches two selection streams on PreviewSwitchViewModel, copying the current
 * selection into NotifyManager.selectedItems. The adapter and notifyModel are public so those
 * observers can change the list and the select-all state.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.notify.NotificationMonitorService
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.binding.base.BaseBindingFragment
import com.vellafen.commonlib.router.startRoute
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.NotifyContentBinding
import app.notify.adapter.NotifyContentAdapter as NotifyAdapter
import app.scene.anim.AnimationController
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.helper.notify.NotifyManager
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.helper.notify.SelectionController
import app.ui.selection.model.Flags
import app.ui.selection.model.ItemDetails
import app.ui.selection.model.SelectionState
import app.pictureviewer.viewmodel.PreviewSwitchViewModel
import app.pictureviewer.viewmodel.ViewModelFactory
import app.debug.EventDispatcher as EventTracker
import androidx.recyclerview.widget.ItemTouchHelper

@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : BaseBindingFragment<NotifyContentBinding, PreviewSwitchViewModel>() {

    private val selectionController by lazy {
        SelectionController()
    }

    /**
     * Created on first use; the package observers change its data directly through this property.
     */
    val adapter by lazy {
        NotifyAdapter()
    }

    // 供同包的观察者访问 ViewModel
    val notifyModel: PreviewSwitchViewModel
        get() = mModel

    override fun getLayoutId(): Int {
        return R.layout.notify_fragment_content
    }

    /**
     * Each read goes through ViewModelProvider on this fragment's store, so repeated reads return
     * the same cached PreviewSwitchViewModel.
     */
    override val viewModel: PreviewSwitchViewModel get() {
        return ViewModelProvider(viewModelStore, ViewModelFactory()).get(PreviewSwitchViewModel::class.java)
    }

    override fun initData() {
        requireContext().run {
            // Runs on every initData call; starting a service that is already running delivers
            // another start command instead of creating a second instance.
            startService(Intent(this, NotificationMonitorService::class.java))
        }
        mBinding.animView.run {
            AnimationController.playRepeated(
                this,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 164),
                0
            ) {

            }
        }
    }

    /**
     * Every observer is bound to the fragment itself as LifecycleOwner, so updates stop when the
     * fragment is destroyed, not when its view is.
     */
    override fun initObserver() {

        mBinding.let { binding ->

            // 观察数据改变
            NotifyManager.itemGroupLiveData.observe(this, ListObserver(binding, this))

            // 观察空状态
            NotifyManager.flagsLiveData.observe(this, EmptyStateObserver(binding, this))

            // 变化状态
            NotifyManager.selectionStateLiveData.observe(this, ItemChangeObserver(binding, this))

            // 勾选状态
            mModel.enabledChanges.observe(this, Observer {

                val checked = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0O0o0Oo(byteArrayOf(-121, -13), 238, it)
                // The clean button follows the stream's value: it is enabled and clickable only
                // while the value is true.
                binding.ivSelectAll.setImageResource(if (checked) R.drawable.ic_notify_sure else R.drawable.ic_notify_cancel)
                cleanAllButton(it)

                // Only a true value copies the adapter's selection into NotifyManager; false
                // leaves the last stored selection in place.
                if (it) {
                    updateItems(adapter.selectedItems())
                }
            })

            // 单个checkBox状态改变
            mModel.enabledState.observe(this, Observer {

                // The selected count decides the branch. All rows selected turns select-all on,
                // and none selected turns it off. A partial selection, such as 3 of 5, shows the
                // partial icon, enables cleaning and stores those items.
                val list = adapter.selectedItems()
                if (list.size == adapter.data.size) {
                    mModel.setEnabled(true)
                } else if (list.isNotEmpty()) {
                    binding.ivSelectAll.setImageResource(R.drawable.ic_notify_cancel)
                    cleanAllButton(state = true)
                    updateItems(list)
                } else mModel.setEnabled(false)
            })
        }
    }

    override fun initView() {

        EventTracker.trackScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 107))

        mBinding.run {

            // Each listener gets this fragment, so it can reach the adapter and the view model.
            selectionController.listener = SelectionChangeListener(this@NotifyContentFragment)

            btnSelectAll.setOnClickListener(SelectAllListener(this@NotifyContentFragment))

            adapter.onSelect = ItemClickListener(this@NotifyContentFragment)

            btnClean.setOnClickListener(CleanClickListener(this@NotifyContentFragment))

            titleBar.run {
                setTitle(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 79))
                setBarBackgroundColor(R.color.notify_color)
                setClickCallbacks(
                    {
                        requireActivity().finish()
                    },
                    {
                        startRoute(requireActivity(), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 239))
                    }
                )

            }

            rvList.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@NotifyContentFragment.adapter
            }

            // SelectionController receives the list's swipe and drag gestures as the
            // ItemTouchHelper callback. Its listener is set above.
            ItemTouchHelper(selectionController).attachToRecyclerView(rvList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // LiveData replays its last value to new observers, so inert states are posted here.
        // ItemChangeObserver ignores a state with collapsed false, and EmptyStateObserver ignores
        // a Flags with visible false. This keeps the next view from repeating an old insert,
        // removal or empty-view switch.
        NotifyManager.selectionStateLiveData.value =
            SelectionState(multiple = false, collapsed = false, items = null)

        NotifyManager.flagsLiveData.value = Flags(visible = false, enabled = false)
    }

    /**
     * Background and clickability change together, so the button looks disabled exactly when it
     * ignores taps.
     */
    private fun cleanAllButton(state: Boolean) {
        mBinding.btnClean.background = ContextCompat.getDrawable(
            requireContext(),
            if (state) R.drawable.shape_notify_clean_yes_bt else R.drawable.shape_notify_clean_no_bt
        )
        mBinding.btnClean.isClickable = state
    }

    /**
     * The shared list is refilled in place rather than replaced, so code holding a reference to
     * NotifyManager.selectedItems sees the new selection.
     */
    private fun updateItems(list: List<ItemDetails>) {
        NotifyManager.selectedItems.run {
            clear()
            addAll(list)
        }
    }
}
