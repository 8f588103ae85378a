/*
 * Shows one cleanup screen, chosen by an intent extra, inside a single container. initView
 * configures the window, copies the extras and a cached MediaSection into the CleanScanViewModel,
 * then picks the fragment, toolbar title and action-button visibility from iconType and commits
 * the fragment. The view model must come from createViewModel, because initView casts it. Results
 * reach a VideoCleanFragment's model through onActivityResult, and onDestroy clears the shared
 * selection.
 */
package app.cylelor

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.clean.home.CleanScanViewModel
import app.cleanup.R
import app.cleanup.databinding.CyleLorBinding
import app.base.lib.core.common.cache.MemoryCache
import app.db.functional.MediaSection
import app.media.clean.ui.CleanupPageFragment
import com.alibaba.android.arouter.launcher.ARouter
import app.selection.store.SelectionStore
import app.ui.binding.base.BaseBindingActivity
import app.ui.binding.base.BaseViewModel
import app.codec.call.core.util.HiddenCalls
import codec.text.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import support.text.StringDecoder

/**
 * ARouter opens this activity through this path.
 */
@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseBindingActivity<CyleLorBinding, BaseViewModel>() {

    /**
     * Stays null when iconType is not 2, 3 or 4, and then no fragment is committed.
     */
    var currentFragment: Fragment? = null
    /**
     * Each iconType branch overwrites this, and iconType 2 keeps the IMG default.
     */
    private var child: ChildFragment =
        ChildFragment.IMG

    override fun initView() {
        // Window decor setup goes through obfuscated call helpers
        val decorView: View? = HiddenCalls.callForView(byteArrayOf(), 76, window, 0)
        HiddenCalls.callWithInt(byteArrayOf(), 153, decorView, 1280)
        // Cutout modes exist only from API 28, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= 28) {
            val params: WindowManager.LayoutParams = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back is what makes the window apply the changed mode.
            window.attributes = params
        }
        intent?.let {
            (viewModel as CleanScanViewModel).type = it.getIntExtra(TextDecoder.decode(byteArrayOf(), 221), 0)
            val iconType: Int = it.getIntExtra(TextDecoder.decode(byteArrayOf(), 70), 0)
            (viewModel as CleanScanViewModel).item =
                MemoryCache.getInstance().get(TextDecoder.decode(byteArrayOf(), 230)) as? MediaSection

            // For example, iconType 3 shows VideoCleanFragment with VIDEO and a visible button,
            // while 4 shows CleanupPageFragment and hides the button.
            when (iconType) {
                2 -> {
                    currentFragment = VideoCleanFragment()
                    child =
                        ChildFragment.IMG
                    binding.toolbarLayout.toolbar.title = StringDecoder.decode(byteArrayOf(), 214)
                    binding.actionButton.visibility = View.VISIBLE
                }
                3 -> {
                    currentFragment = VideoCleanFragment()
                    child =
                        ChildFragment.VIDEO
                    binding.toolbarLayout.toolbar.title = StringDecoder.decode(byteArrayOf(), 3)
                    binding.actionButton.visibility = View.VISIBLE
                }
                4 -> {
                    currentFragment = CleanupPageFragment()
                    child =
                        ChildFragment.DOCUMENT
                    binding.toolbarLayout.toolbar.title = StringDecoder.decode(byteArrayOf(), 222)
                    binding.actionButton.visibility = View.GONE
                }
            }



            currentFragment?.let {
                // Replace swaps out any fragment already in R.id.container.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, it)
                    .commit()
            }
        }

        binding.actionButton.setOnClickListener {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 25)).navigation()
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun getLayoutId(): Int {
        return R.layout.cleanup_activity_media_clean
    }

    override fun createViewModel(): BaseViewModel {
        // The factory builds the CleanScanViewModel, which is scoped to this activity.
        return ViewModelProvider(this, CleanScanViewModel.CleanScanFactory()).get(
            CleanScanViewModel::class.java
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a VideoCleanFragment gets the result, and only the codes are passed; a null
        // cleanModel skips it.
        when (currentFragment) {
            is VideoCleanFragment -> (currentFragment as VideoCleanFragment).cleanModel?.onActivityResult(
                requestCode,
                resultCode
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing after destruction keeps stale selections from reaching the next screen.
        SelectionStore.instance.clearSelection()
    }

}
