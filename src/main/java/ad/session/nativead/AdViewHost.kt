/*
 * Resolves where a native ad view goes, using a soft reference to a PopupHost to get the parent
 * ViewGroup, context and activity, and places an ad view into that parent. The context and
 * activity fall back to the parent's context, unwrapping one ContextWrapper layer. Once the
 * referenced holder has been collected, every getter returns null.
 */
package ad.session.nativead

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ui.banner.listener.PopupHost
import java.lang.ref.SoftReference
import app.ad.container.AdContainer
import ads.host.AdHost

class AdViewHost : AdContainer {


    @JvmField
    var holderRef: SoftReference<PopupHost>? = null

    val context: Context?
        get() = holder?.activity ?: holder?.parent?.context

    override fun getParent(): ViewGroup? {
        return holder?.parent
    }

    override fun getActivity(): Activity? {
        return holder?.activity ?: getParent()?.context?.let {
            when (it) {
                is Activity -> it
                is ContextWrapper -> it.baseContext as? Activity
                else -> null
            }
        }
    }


    val fragmentHost: AdHost?
        get() = context?.let {
            when (it) {
                is Activity -> it
                is ContextWrapper -> it.baseContext as? Activity
                else -> null
            }?.let {
                // Only a FragmentActivity is returned, cast to AdHost; any other activity gives
                // null.
                if (it is FragmentActivity) it as AdHost else null
            }
        }

    val holder: PopupHost?
        get() = holderRef?.get()


    override fun addADView(view: View?, aciTag: String) {
        if (view == null) throw Exception(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 173) + aciTag + "]")
        val parent = getParent() ?: throw Exception(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 214) + aciTag + "]")
        // Clearing the parent first leaves it holding only this ad view, replacing any earlier
        // one.
        parent.removeAllViews()
        parent.addView(view)
    }
}
