/*
 * Native ad that can tie itself to the hosting activity's lifecycle and tear itself down when that
 * activity is destroyed. attachLifecycle registers this object as an observer, and the ON_DESTROY
 * callback then hides the ad view and drops the loaded ads. The loading flag from NativeAd guards
 * the teardown.
 */
package com.vellafen.apiimpl.ad.support

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ads.banner.loader.BannerPlacement
import support.text.StringDecoder
import app.shield.builder.codec.BuilderStrings
import com.vellafen.api.biz.ad.entity.NativeAd
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oooO00o0.o0ooOOo.oooOOOo0

internal class NativeAdImpl(val context: Context) :
    NativeAd(context),
    LifecycleObserver {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 197)
        }
    }

    /**
     * Finds the activity from the context, looking either at the context itself or one
     * ContextWrapper level down. Only a FragmentActivity has a lifecycle to observe, so any other
     * context leaves this a no-op.
     */
    fun attachLifecycle() {
        val activity = when {
            context is Activity    -> context
            context is ContextWrapper -> (context as? ContextWrapper)?.baseContext as? Activity
            else                       -> null
        }
        (activity as? FragmentActivity)?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        BannerPlacement.logInfo(oooOOOo0.oO0o0o00(byteArrayOf(), 116), oooOOOo0.oO0o0o00(byteArrayOf(), 148))
        // The block runs only when loading is false, and it sets loading to true in the same
        // atomic step. A repeated destroy event therefore skips the teardown.
        if (loading.compareAndSet(false, true)) {
            val abandon = AdStatus.ERROR

            val tag = oooOOOo0.oO0o0o00(byteArrayOf(), 169)
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 200)).append(abandon)
            BannerPlacement.logInfo(tag, BuilderStrings.appendDecoded(byteArrayOf(), 63, builder, ""))

            attachLifecycle()

            // Hiding the view leaves it in its parent, but it no longer takes up space.
            view?.apply {
                visibility = View.GONE
            }

            // Releases the ad reference so the destroyed ad keeps nothing loaded.
            if (ads != null) {
                ads = null
            }
        }
    }

}
