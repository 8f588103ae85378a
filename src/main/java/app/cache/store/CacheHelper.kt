package app.cache.store

import android.content.Context
import app.base.core.AppComponentHolder
import app.debug.EventDispatcher
import app.util.ByteStrings
import support.text.StringDecoder

object CacheHelper {

    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.context()
    }

    fun broadcastFirst() {
        EventDispatcher.instance.dispatch(ByteStrings.decode(byteArrayOf(), 138))
    }

    fun broadcastSecond() {
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 169))
    }

    fun broadcastThird() {
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 12))
    }

    fun broadcastFourth() {
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 163))
    }

    fun broadcastFifth() {
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 37))
    }

    /** The new-user guide dialog was closed (NewUserGuideDialog); reported like the guide's other steps. */
    fun onGuideClosed() = EventDispatcher.instance.dispatch("onGuideClosed")

    /** A change-background template was opened (ChangeBgTabFragment); reported like the others. */
    fun recordClick() = EventDispatcher.instance.dispatch("recordClick")

    /** A magic-camera template was opened (MagicTabFragment, the same tap as ChangeBgTabFragment's): [recordClick]. */
    fun reset() = recordClick()

    /** A change-background tab was picked (TabAnalyticsListener, through [instance]). */
    fun flush() = EventDispatcher.instance.dispatch("flush")

    /** The magic-photo loading dialog opened (PhotoMagicLoadingDialog); reported like the others. */
    fun preload() = EventDispatcher.instance.dispatch("preload")

    val instance: CacheHelper get() = this
}
