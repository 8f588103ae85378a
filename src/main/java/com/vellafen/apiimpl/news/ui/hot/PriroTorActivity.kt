/*
 * Presents a search input screen. On setup it finishes every other tracked activity, draws edge to
 * edge, fills the input from the launching intent and opens the soft keyboard after a delay. The
 * search button, the editor action and the close button each get a listener built around this
 * activity. submitSearch turns the typed text into a tracking key and opens the news detail
 * screen, or shows a toast when no key results.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.lifecycle3.ActivityTracker
import app.core.news.impl.databinding.HotInputBinding
import app.navigation.fragment.NavigatorTag
import app.ui.base2.ApiViewModel
import app.ui.base2.DefaultApiViewModel
import app.ui.base.binding.BaseBindingActivity
import app.core.module.news.R
import app.hotlist.listener.CloseClickListener2
import app.hotlist.listener.SaveInputClickListener
import app.hotlist.listener.SearchActionListener
import app.hotlist.listener.ShowSoftInputTask
import ad.cpu.bridge.DpSdkInitializer
import com.qq.e.base.IBase
import app.news.detail.NewsDetailActivity

class PriroTorActivity : BaseBindingActivity<HotInputBinding, ApiViewModel>(), IBase {

    /**
     * Uses the looper of the thread that constructs the activity, and here it only delays showing
     * the soft keyboard.
     */
    val handler = Handler()

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            // Runs when the class is loaded; the result is discarded.
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 198)
        }
    }


    override fun initView() {
        binding.searchButton.setOnClickListener(SaveInputClickListener(this))
        binding.searchInput.setOnEditorActionListener(SearchActionListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener2(this))
    }


    override fun initArguments(savedInstanceState: Bundle?) {
        // After this loop, this screen is the only tracked activity that has not been asked to
        // finish.
        ActivityTracker.instance.createdActivities.forEach {
            if (this != it) {
                it.finish()
            }
        }
        // ShowSoftInputTask runs 500 ms later on the handler's looper, after this setup method has
        // returned.
        handler.postDelayed(ShowSoftInputTask(this), 500)

        actionBar?.hide()
        supportActionBar?.hide()
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning attributes back makes the window apply the cutout mode, because
                // changing params alone would not take effect.
                attributes = params
            }
        }
        val query = intent?.getStringExtra(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 92)) ?: ""

        NavigatorTag.CpuAdLogTag.logInfo(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 56),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 134) + query
        )
        binding.searchInput.setText(query)
        // Puts the cursor after the prefilled text, for example at index 3 for "abc"; a null text
        // gives 0.
        binding.searchInput.setSelection(binding.searchInput.text?.length ?: 0)
    }


    fun submitSearch(): Boolean {
        val query = binding.searchInput.text.toString()
        val id = DpSdkInitializer.buildTrackingKey(query)
        // A null or empty key stops the search with a toast and returns false; otherwise the
        // detail screen opens with the query and key, and true is returned.
        if (id == null || id.isEmpty()) {
            Toast.makeText(
                this,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 129),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else {
            NewsDetailActivity.startActivity(this, query, id, 2, null)
            return true
        }
    }

    override fun initObserver() {
    }

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this)[DefaultApiViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }


}
