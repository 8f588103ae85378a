/*
 * Shows a titled list of tasks from a ViewModel shared with the host activity. initView gives the
 * RecyclerView a vertical LinearLayoutManager. initObserver watches the groups LiveData, and for
 * each non-null ItemGroup it sets the title, shows or hides the subtitle, attaches the lazily
 * built MultiTypeAdapter on first use and replaces its items. The casts in this class assume
 * mBinding is a TaskBinding and mModel is a ScenesViewModel.
 */
package scenes.ui.task

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import com.app.sceneslib.R
import com.app.sceneslib.databinding.TaskBinding
import app.model.pair.ItemGroup
import app.model.pair.Task
import app.landing.guide.adapter.TaskAdapter
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel
import com.drakeet.multitype.MultiTypeAdapter

class ScenesTaskFragment : BaseBindingFragment<TaskBinding, BaseViewModel>() {
    /**
     * Built on first access, with TaskAdapter registered as the binder for Task items.
     */
    private val taskAdapter by lazy {
        MultiTypeAdapter().apply {
            register(Task::class, TaskAdapter())
        }
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_task

    /**
     * Each read makes a new activity-scoped ViewModelProvider, which returns the same stored
     * ScenesViewModel for that activity.
     */
    override val viewModel: BaseViewModel
        // 与宿主 Activity 共享 ViewModel
        get() = ViewModelProvider(requireActivity(), DetailViewModelFactory())
            .get(ScenesViewModel::class.java)

    override fun initView() {
        val listView = (mBinding as TaskBinding).recyclerView
        listView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
    }

    override fun initObserver() {
        super.initObserver()

        (mModel as ScenesViewModel).groups.observe(viewLifecycleOwner, object : Observer<ItemGroup?> {
            override fun onChanged(pendingTask: ItemGroup?) {
                // A null group is ignored, so the previously shown title, subtitle and list stay
                // in place.
                pendingTask?.let { pending ->
                    // 更新UI
                    val titleDesc = pending.title
                    val subtitleDesc = pending.subtitle
                    val tasks = pending.items

                    // 设置标题
                    (mBinding as TaskBinding).title.text = titleDesc

                    // 设置副标题
                    if (subtitleDesc.isEmpty()) {
                        (mBinding as TaskBinding).subtitle.visibility = android.view.View.GONE
                    } else {
                        (mBinding as TaskBinding).subtitle.text = subtitleDesc
                        (mBinding as TaskBinding).subtitle.visibility = android.view.View.VISIBLE
                    }

                    // 设置列表数据
                    val listAdapter = (mBinding as TaskBinding).recyclerView.adapter
                    // The adapter is set only on the first non-null group, and later emissions
                    // reuse the same instance.
                    if (listAdapter == null) {
                        (mBinding as TaskBinding).recyclerView.adapter = taskAdapter
                    }

                    // A null items list shows an empty list. notifyDataSetChanged rebinds every
                    // row because no diff is computed.
                    taskAdapter.items = tasks ?: emptyList()
                    taskAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
