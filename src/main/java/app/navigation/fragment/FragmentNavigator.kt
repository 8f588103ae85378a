/*
 * Forwards each Navigator call to whatever Navigator is currently held in the inherited value, so
 * one shared object can stand in before a real one is set. When value is null, each method logs an
 * error through NavigatorTag and falls back to false, null, or a false result passed to the
 * consumer. The enabled and visible checks also log the answer they got.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import app.db.functional.Consumer2
import app.net.api.ValueHolder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

/**
 * The constructor is private, so every caller shares the single instance below and sees the same
 * held Navigator.
 */
class FragmentNavigator private constructor() : ValueHolder<Navigator?>(), Navigator {

    companion object {

        /**
         * Built on first access; Kotlin's default lazy mode synchronizes this, so concurrent first
         * reads get one object.
         */
        val instance: FragmentNavigator by lazy { FragmentNavigator() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 137)
        }
    }

    override fun isEnabled(): Boolean {
        // With no held Navigator, the early return reports the feature as disabled rather than
        // failing.
        val navigator = value ?: run {
            NavigatorTag.logError(ByteStringDecoder.decode(byteArrayOf(), 133), ByteStringDecoder.decode(byteArrayOf(), 69))
            return false
        }
        val isEnabled = navigator.isEnabled()
        NavigatorTag.logInfo(ByteStringDecoder.decode(byteArrayOf(), 250), StringDecoder.decode(byteArrayOf(), 175) + isEnabled)
        return isEnabled
    }

    override fun isVisible(): Boolean {
        val navigator = value ?: run {
            NavigatorTag.logError(StringDecoder.decode(byteArrayOf(), 91), ByteStringDecoder.decode(byteArrayOf(), 149))
            return false
        }
        val visible = navigator.isVisible()
        NavigatorTag.logInfo(ByteStringDecoder.decode(byteArrayOf(), 211), ByteStringDecoder.decode(byteArrayOf(), 190) + visible)
        return visible
    }

    override fun getFragment(n: Int, str: String): Fragment? {
        val tag = NavigatorTag
        // Logged before the null check, so the request for n shows up even when null is returned.
        tag.logInfo(StringDecoder.decode(byteArrayOf(), 109), ByteStringDecoder.decode(byteArrayOf(), 91) + n)
        val navigator = value
        if (navigator == null) {
            tag.logError(ByteStringDecoder.decode(byteArrayOf(), 112), StringDecoder.decode(byteArrayOf(), 207))
            return null
        }
        return navigator.getFragment(n, str)
    }

    /**
     * On the null path the consumer is still called with false, so a caller waiting on it is not
     * left without an answer.
     */
    override fun withResult(consumer: Consumer2<Boolean>) {
        val tag = NavigatorTag
        tag.logInfo(StringDecoder.decode(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 30))
        val navigator = value
        if (navigator == null) {
            tag.logError(ByteStringDecoder.decode(byteArrayOf(), 221), StringDecoder.decode(byteArrayOf(), 202))
            consumer.accept(false)
            return
        }
        navigator.withResult(consumer)
    }
}
