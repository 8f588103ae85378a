/*
 * Gallery screen with a two-tab pager backed by PhotoPagerAdapter. setupWindow wraps the
 * short-edge cutout setting between EncryptedInvoker calls that take fixed integers. onCreate
 * inflates the layout through TrackingManager, then wires the adapter, tab dividers, a
 * TabSelectedListener and a TabMediator that labels tabs by position. The back button and every
 * resume send decoded events to EventDispatcher and FaceTypeManager.
 */
package app.gallery2

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.base.ui.AppBaseActivity
import base.crypt.invoke.core.EncryptedInvoker
import app.strings.ByteStringDecoder
import app.debug.EventDispatcher
import base.feature.photo.main.ConfigWrapper
import base.feature.photo.main.Drawables
import base.feature.photo.main.Strings
import app.photo.adapter.PhotoPagerAdapter
import app.ui.binding.TabBinding
import face.storage.FaceTypeManager
import app.ui.anim.pxToDp
import base.widget.core.tabs.mediator.TabMediator
import com.alibaba.android.arouter.facade.annotation.Route
import shared.binding.TrackingManager
import text.cipher.StringCipher

@Route(path = "/photo/gallery")
class GalleryActivity : AppBaseActivity() {
    companion object {
        const val PHOTO_TAB_INDEX = 0
    }

    override fun setupWindow() {
        // The View returned here is the target of the next call, while the decor view gets its own
        // call after the cutout step.
        val view = EncryptedInvoker.invokeForView(byteArrayOf(), 76, window, 0)
        EncryptedInvoker.invokeWithInt(byteArrayOf(), 153, view, 1280)
        // Let the content extend into the display cutout area
        if (Build.VERSION.SDK_INT >= 28) {
            val param = window.attributes
            param.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = param
        }
        EncryptedInvoker.invokeWithInt(byteArrayOf(), 28, window.decorView, 9216)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes the layout's binding is a TabBinding, so any other binding type throws
        // ClassCastException here.
        val binding = TrackingManager.setContentView(
            this,
            ConfigWrapper.photo_activity_gallery
        ) as TabBinding
        binding.tabLayout.apply {
            val pager2 = binding.viewPager.apply {
                adapter = PhotoPagerAdapter(this@GalleryActivity)
            }
            // Vertical dividers between the tabs
            (getChildAt(0) as LinearLayout).apply {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                dividerDrawable = ContextCompat.getDrawable(
                    this@GalleryActivity,
                    Drawables.photo_tab_divider_vertical
                )
                dividerPadding = 12f.pxToDp()
            }
            // The listener logs each selection and dispatches events only for positions 0 and 1.
            addOnTabSelectedListener(TabSelectedListener())
            TabMediator(
                this, pager2
            ) {
                    tab, position ->
                tab.text = when(position) {
                    PHOTO_TAB_INDEX -> getString(Strings.photo_title)
                    1 -> {
                        getString(Strings.model_picture_title)
                    }
                    else -> null
                }
            }.attach()
        }
        binding.backButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // Both reports go out before finish() closes the screen.
                EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 46))
                FaceTypeManager.upload(StringCipher.decode(byteArrayOf(), 76))
                finish()
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after onCreate, so the same pair of
        // reports repeats each time the gallery returns to the foreground.
        EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 179))
        FaceTypeManager.upload(StringCipher.decode(byteArrayOf(), 250))
    }
}
