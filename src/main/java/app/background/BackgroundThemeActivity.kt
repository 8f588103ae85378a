/*
 * Reads a tab index, a position and a Parcelable list from the launching intent, then updates two
 * persisted MMKV values before any UI is built. It then lays the window out full screen, lets it
 * draw into display cutouts where the platform allows, and records an event. Finally it asks the
 * router for a fragment, passes the three values on, and places it over the content view with a
 * fade. The window setup forwards the fields that prepareData fills, so the values passed on come
 * from the intent only if prepareData has already run.
 */
package app.background

import app.base.ui.AppBaseActivity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import app.data.remote.config.ConfigWrapper as EventRecorder
import com.alibaba.android.arouter.launcher.ARouter as AppRouter
import core.runtime.calls.impl.IndirectCalls
import support.text.StringDecoder
import app.download.util.MmkvStore
import app.base.core.AppComponentHolder
import support.fragment.host.TransactionRecord
import vendor.text.EncodedStrings

/**
 * 更换背景图主页
 */
@Route(path = "/change/background/model/main")
class BackgroundThemeActivity : AppBaseActivity() {

    /**
     * Exposed as plain public fields. They hold 0 and an empty list until prepareData overwrites
     * them.
     */
    @JvmField
    var tabId: Int = 0
    @JvmField
    var position: Int = 0
    @JvmField
    var items: List<*> = ArrayList<Any>()

    override fun setupWindow() {
        val view = IndirectCalls.callForView(byteArrayOf(), 76, window, 0)
        IndirectCalls.callWithInt(byteArrayOf(), 153, view, (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN))
        // The cutout mode field exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // This is an assignment, not an OR, so any flags set on the decor view before this line
        // are replaced. It keeps full-screen layout and asks for dark status bar icons.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        EventRecorder.record(EncodedStrings.decode(byteArrayOf(), 198))
        // A failed build, a failed navigation, a failed list cast, or a result that is not a
        // Fragment all end the method here, leaving no fragment on screen.
        val fragment: Fragment = runCatching { AppRouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 67))
            .withInt(StringDecoder.decode(byteArrayOf(), 24), tabId)
            .withInt(EncodedStrings.decode(byteArrayOf(), 123), position)
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 22), items as ArrayList<Parcelable>)
            .navigation() }.getOrNull() as? Fragment ?: return
        val transaction = TransactionRecord(supportFragmentManager)
        transaction.transition = FragmentTransaction.TRANSIT_FRAGMENT_FADE
        transaction.placeFragment(android.R.id.content, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }

    override fun prepareData(extras: Bundle?) {
        // A launch without extras, or without the list, throws here. Missing int keys read as 0.
        val intentExtras = intent.extras!!
        tabId = intentExtras.getInt(StringDecoder.decode(byteArrayOf(), 58))
        position = intentExtras.getInt(EncodedStrings.decode(byteArrayOf(), 203))
        items = intentExtras.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 145))!!
        // Stores one more than the int read, with a default of 0. With nothing stored, the value
        // written is 1.
        MmkvStore.instance.kv.encode(StringDecoder.decode(byteArrayOf(), 70), (MmkvStore.instance
            .kv.decodeInt(StringDecoder.decode(byteArrayOf(), 104), 0) + 1))
        MmkvStore.instance.kv.encode(EncodedStrings.decode(byteArrayOf(), 225), true)
    }
}
