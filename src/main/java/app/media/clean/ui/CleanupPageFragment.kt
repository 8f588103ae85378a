/*
 * Builds a three-page document cleanup screen. initView puts three DocumentSortFragment pages in a
 * ViewPager and links it to the tab layout. It then gives each tab a custom TxTab header from
 * TabDialogHelper, whose action entries call handlers that hold this fragment. The view model is
 * the activity-scoped CleanScanViewModel, so the activity and its fragments share one scan state.
 * initData observes the shared selection store, and the share and delete buttons get click
 * listeners bound to this fragment.
 */
package app.media.clean.ui

import android.net.Uri
import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.core.baseAppComponent
import app.ui.popup.TabPagerAdapter
import app.model.Subscription
import app.selection.store.SelectionStore
import app.ui.tabs2.TabDialogHelper
import app.clean.home.CleanScanViewModel
import app.media.cleanup.R
import app.media.cleanup.databinding.CleanupFragmentDocumentCleanBinding
import app.db.functional.MediaItem2
import app.cache3.FileUtils
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import com.vellafen.module.widget.TxTab

class CleanupPageFragment : BaseBindingFragment<CleanupFragmentDocumentCleanBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_clean
    }

    /**
     * Each access asks the activity's ViewModelProvider. The factory is used only when no instance
     * exists yet, so later calls return the same activity-scoped CleanScanViewModel.
     */
    override val viewModel: BaseViewModel get() {
        return ViewModelProvider(requireActivity(), CleanScanViewModel.CleanScanFactory())
            .get(CleanScanViewModel::class.java)
    }

    companion object {
        /**
         * The cast throws ClassCastException if mModel holds anything other than a
         * CleanScanViewModel.
         */
        fun modelOf(fragment: CleanupPageFragment): CleanScanViewModel = fragment.mModel as CleanScanViewModel
    }

    /**
     * Holds the custom tab views in page order. initView applies entry i to tab i, so there must
     * be at least as many entries as pages.
     */
    var tabs: MutableList<TxTab> = ArrayList()
    private var tabBuilder = TabDialogHelper()

    // Deletes through the document provider; any failure counts as not deleted
    private fun deleteDocument(uri: Uri): Boolean {

        return try{
            DocumentsContract.deleteDocument(baseAppComponent.application().contentResolver, uri)
            true
        }catch (e:Exception){
            false
        }

    }

    /**
     * An item with a content URI is deleted through the document provider. Otherwise its
     * description is passed to FileUtils as the thing to delete.
     */
    fun delete(item: MediaItem2) = if (item.contentUri != null) {
            item.contentUri!!
                .run(this::deleteDocument)
    } else
        FileUtils.delete(item.description)

     /**
      * The observer is tied to this fragment's lifecycle, so it stops receiving selection changes
      * once the fragment is destroyed.
      */
     override fun initData() {
        SelectionStore.getInstance().selectedLiveData.observe(
            this,
            AppListUpdater(this)
        )

    }
    override fun initView(){

        val fragments = ArrayList<Fragment>()
        // Only the first page gets true as its second argument; the other two pages get false.
        val refresh2 = tabBuilder.getTypeCodes()
        fragments.add(DocumentSortFragment.newInstance(refresh2, true))

        fragments.add(
            DocumentSortFragment.newInstance(
                tabBuilder.getFlagValues(), false
            )
        )
        // Values for the third page
        val sortFiles2 = arrayListOf(0, 16, 32, 128, 256, 64, 512)
        fragments.add(DocumentSortFragment.newInstance(sortFiles2, false))
        val binding = mBinding

            // childFragmentManager scopes the page fragments to this fragment rather than to the
            // activity.
            binding.viewPager.adapter = TabPagerAdapter(fragments, childFragmentManager)
            binding.viewPager.addOnPageChangeListener(FragmentBinder(this))
            val onTabSelectedListener = TabSelectListener2()
            binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
            // setupWithViewPager creates one tab per adapter page. The custom views are therefore
            // attached afterwards, in the loop below.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        val adapter  = binding.viewPager.getAdapter()

        // A null adapter gives 0, so the loop below does nothing.
        val tabLen = adapter?.count ?: 0
        tabs.add(
            tabBuilder.createTabs(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
                byteArrayOf(),
                28
            ),
            tabBuilder.createSortItems(
                ScanStepLambda(this),
                ImgCleanEventLambda(
                    this
                )
            )
        ))
        // The second tab header carries filter items, with handlers built from this fragment.
        tabs.add(
            tabBuilder.createTabs(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
                    byteArrayOf(),
                    216
                ),
                tabBuilder.createFilterItems(
                    FragmentSessionController(
                        this
                    ),
                    RecoveryLambda(this)
                )
            )
        )
        val TAB_FILE_MANAGER2 = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
            byteArrayOf(), 117
        )

        // The third tab header has six Subscription entries. Each is created with false and its
        // own handler bound to this fragment.
        val TAB_SEARCH2 = tabBuilder.createTabs(
            TAB_FILE_MANAGER2,
            listOf(
                Subscription(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
                        byteArrayOf(), 168
                    ),
                    false,
                    CleanStepLambda(this)
                ),
                Subscription(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
                        byteArrayOf(), 47
                    ),
                    false,
                    ItemAction(this)
                ),
                Subscription(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
                        byteArrayOf(), 233
                    ),
                    false,
                    ExportErrorAction(this)
                ),
                Subscription(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
                        byteArrayOf(), 114
                    ),
                    false,
                    ImgCleanActionLambda(this)
                ),
                Subscription(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
                        byteArrayOf(), 206
                    ),
                    false,
                    ResetAction(this)
                ),
                Subscription(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
                        byteArrayOf(), 180
                    ),
                    false,
                    ConfigLambda(this)
                )
            )
        )
        tabs.add(
            TAB_SEARCH2
        )


        // Visits only tabs that exist and skips null ones. Each index below tabLen needs an entry
        // in tabs: here there are 3 pages and 3 entries.
        for (i in 0..< tabLen) {
            val posCurrent = binding.tabLayout.getTabAt(i)
            if (posCurrent != null) {
                posCurrent.setCustomView(tabs[i])
            }
        }
        // With 3 pages, a limit of 3 keeps every page alive, so switching tabs does not rebuild
        // pages.
        binding.viewPager.setOffscreenPageLimit(3)
        // The screen opens on the first page, whose list was built from the helper's type codes.
        binding.viewPager.setCurrentItem(0)
        binding.shareButton.setOnClickListener(ShareFileClickListener(this))
        binding.deleteButton.setOnClickListener(DeleteClickListener(this))

    }


}
