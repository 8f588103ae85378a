/*
 * Shows the recycled items of one folder in a three-column grid with a select-all toggle.
 * newInstance puts the folder path into the fragment arguments, and initData reads it back, sets
 * the title and starts observing two lists: the activity-scoped RecycledViewModel list for that
 * path and the shared ItemRegistry list. initView wires the item delegate, the spacing decoration
 * and the adapter. Both lifecycle hooks use the binding property, which casts the base class's
 * mBinding.
 */
package app.gallery.cleanup

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import app.base.core.AppComponentHolder
import app.core.base.common.kit.widget.drawable.SpacingDrawable
import app.data.recycled.RecycledItem
import app.gallery.cleanup.databinding.CleanupxFragmentRecycledBinding
import app.cleanup.bucket.RecycledItemDelegate
import gallery.task.ItemRegistry
import app.gallery.viewmodel.RecycledViewModel
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.gallery.ui.res.appResources
import app.support.reflect.invoke.ReflectInvoker
import strings.codec.StringCodec
import com.drakeet.multitype.MultiTypeAdapter
import oooO00o0.o0ooOOo.oooOOOo0
import androidx.recyclerview.widget.DividerItemDecoration

class CleanupFragment : BaseBindingFragment<CleanupxFragmentRecycledBinding, BaseViewModel>() {

    /**
     * Assigned only inside initData when arguments exist; without arguments the later getListByKey
     * read throws, so instances should come from newInstance.
     */
    lateinit var folderPath: String
    val adapter = MultiTypeAdapter()
    /**
     * Handed to ItemRegistry together with the select-all flag each time the select-all view is
     * tapped.
     */
    val selectedItems: MutableList<RecycledItem> = mutableListOf()
    /**
     * Flipped on every select-all tap and decides which checkbox drawable is shown.
     */
    var allSelected = false

    val items = ArrayList<RecycledItem>()

    companion object {
        // Runs once when the companion object is first loaded; the decoded result is not kept.
        init {
            StringCodec.decode(ByteArray(0), 73)
        }

        // Stores the path in the arguments Bundle so initData can read it after the fragment is
        // recreated.
        fun newInstance(folderPath: String): CleanupFragment {
            val bundle = Bundle()
            bundle.putString(oooOOOo0.oO0o0o00(ByteArray(0), 46), folderPath)
            val fragment = CleanupFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return ResLayout.cleanupx_fragment_recycled
    }

    /**
     * The delegate is resolved on every access but scoped to the activity, so fragments in the
     * same activity get the same RecycledViewModel.
     */
    override val viewModel: BaseViewModel get() {
        val viewModel: RecycledViewModel by activityViewModels()
        return viewModel
    }

    override fun initData() {
        arguments?.let { bundle ->
            folderPath = bundle.getString(oooOOOo0.oO0o0o00(ByteArray(0), 151), "")
            // The result picks one of two title texts, and the chosen text is written to both
            // title views.
            val contains = folderPath.contains(oooOOOo0.oO0o0o00(ByteArray(0), 96))
            var titile=""
            if (contains){
                titile=oooOOOo0.oO0o0o00(ByteArray(0), 2)
            }else{
                titile=oooOOOo0.oO0o0o00(ByteArray(0), 5)
            }
            binding.titleText.text = titile
            binding.headerTitle.text = titile

        }

        (mModel as RecycledViewModel).getListByKey(folderPath).observe(viewLifecycleOwner, EmptyStateObserver(this@CleanupFragment))
        ItemRegistry.instance.liveList.observe(this, ListSelectionObserver<Any?>(this@CleanupFragment))
    }

    override fun initView() {
        val delegate = RecycledItemDelegate().apply {
            openListener = ItemOpenListener(this@CleanupFragment)
            listener = SelectionToggleListener()

        }
        adapter.register(RecycledItem::class, delegate)
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.layoutManager = layoutManager
        // Orientation 0 is DividerItemDecoration.HORIZONTAL.
        val decoration = DividerItemDecoration(requireActivity(), 0)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 8dp converted to pixels
        val spacing = (ReflectInvoker.displayMetricsOf(ByteArray(0), 6, resources).density * 8.0f + 0.5f).toInt()
        decoration.setDrawable(SpacingDrawable(spacing))
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter


        binding.selectAllCheck.setOnClickListener {
            // The flag is flipped first, so the drawable below and the registry call both use the
            // new state.
            allSelected = !allSelected
            if (allSelected){
                binding.selectAllCheck.background = appResources.getDrawable(ResDrawable.cleanupx_checkbox_selected, null)
            }else{
                binding.selectAllCheck.background = appResources.getDrawable(ResDrawable.cleanupx_checkbox_white_unselectd, null)
            }
            // The registry gets the negation of the new flag, so selecting all passes false.
            ItemRegistry.getInstance().updateItems(selectedItems, !allSelected)
        }
    }

    /**
     * Only valid while the base class holds a binding of this type, or the cast fails.
     */
    val binding: CleanupxFragmentRecycledBinding
        get() = mBinding as CleanupxFragmentRecycledBinding
}
