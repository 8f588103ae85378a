package app.ui.tabs

import androidx.fragment.app.Fragment
import app.crypt.calls.stub.CallStubs
import app.common.text.codec.runtime.StringDecoderA
import app.kits.base.debug.ConfigWrapper
import io.reactivex.rxjava3.core.Observable

abstract class TabItem {
    abstract fun getType(): Int
    abstract fun getResId(): Int
    abstract fun createFragment(): Fragment
    abstract fun getName(): String

    open fun isSelectable(): Boolean {
        return true
    }

    open fun isEnabled(): Boolean {
        return true
    }

    @JvmField
    var tabName = ""
    lateinit var fragment: Fragment

    abstract fun getFragmentFactory(): Observable<Fragment>

    fun registerTab() {
        val key = getName()
        val event = CallStubs.createParams(byteArrayOf(), 135, key)
        event.put(StringDecoderA.decode(byteArrayOf(), 40), key)
        val config = ConfigWrapper.instance
        CallStubs.dispatch(byteArrayOf(), 29, config, event)
    }
}
