/*
 * Builds this screen from a WebPageConfig that was left in the shared ParamStore. onCreate reads
 * that config, stores it again under a second key, asks the router for two LazyFragment instances
 * and adds each one to its own container. onActivityResult passes file chooser results to the
 * callback held by the WebViewModel.
 */
package app.web.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.ui.AppBaseActivity
import app.base.ui.LazyFragment
import app.common.base.core.kit.store.ParamStore
import app.pipe.page.web.R
import app.web.client.WebPageController as WebViewModel
import com.tz.gg.pipe.webview.data.WebPageData as WebPageConfig
import com.alibaba.android.arouter.launcher.ARouter as AppRouter

@Route(path = "/pipe/page/web")
class WebPageActivity : AppBaseActivity() {
    val toolbarContainerId = R.id.toolbarContainer
    val webContainerId = R.id.webContainer
    /**
     * Created on first use through NewInstanceFactory, so WebViewModel needs a no-argument
     * constructor; it holds the file chooser request code and callback.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewModel::class.java)
    }

    override fun initContent() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each read of ParamStore.instance is preceded by this check, so the non-null assertion
        // after it cannot throw.
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore()
        }
        ParamStore.instance!!
        val name = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 106)
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore()
        }
        val paramsStore = ParamStore.instance!!
        // If nothing is stored under the key, or the value is not a WebPageConfig, the activity
        // finishes and adds no fragments.
        val config = paramsStore.get(name) as? WebPageConfig
                ?: return finish()
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore()
        }
        val paramsStore2 = ParamStore.instance!!
        val name2 = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 83)
        // The config is put under the second key before the fragments are created.
        paramsStore2.put(name2, config)
        // runCatching turns a router failure into null; a null result or one that is not a
        // LazyFragment leaves that container empty.
        val url = runCatching { AppRouter
                .getInstance().build(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 176))
                .navigation() }.getOrNull() as? LazyFragment
        val jsInterface = runCatching { AppRouter
                .getInstance().build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 64))
                .navigation() }.getOrNull() as? LazyFragment
        url?.let { loadFrame(it, toolbarContainerId) }
        jsInterface?.let { loadFrame(it, webContainerId) }
    }

    /**
     * 加载fragment
     */
    fun loadFrame(fragment: LazyFragment, @IdRes id: Int) {
        val transaction = fragment.run {
            supportFragmentManager.beginTransaction()
        }
        // commitAllowingStateLoss lets the add go through even after state is saved, but then it
        // is not kept in that saved state.
        transaction.run {
            add(id, fragment, null)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commitAllowingStateLoss()
        }
    }

    /**
     * 将文件选择框的结果交给网页的上传回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.run {
            // Result codes other than these two leave the callback set.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (requestCode == fileChooserRequestCode) {
                        filePathCallback?.let {
                            val results = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                            // For example, a chosen file whose Intent carries a content Uri
                            // delivers a one-element array holding that Uri, and an Intent without
                            // data delivers null.
                            it.onReceiveValue(if (results == null) null else arrayOf(results))
                        }
                        // The callback is cleared after use so that a later result cannot call it
                        // again.
                        filePathCallback = null
                    }
                }
                Activity.RESULT_CANCELED -> {
                    filePathCallback?.let {
                        // A cancel answers with null whatever the request code, so the pending
                        // chooser request gets a reply.
                        it.onReceiveValue(null)
                        filePathCallback = null
                    }
                }
            }
        }
    }
}
