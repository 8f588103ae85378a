package app.navigation.fragment

import app.db.functional.ApiResult
import app.ui.popup.model.LifecycleCallback
import app.ui.popup.model.UriParts
import app.strings.ByteStringDecoder
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

class NavigationState {

    val pending = MutableLiveData<ApiResult<UriParts?>>()

    /** Tells the open news pages to apply the reader's settings again (the detail page's text zoom). */
    val shouldReplaceCurrentPage = MutableLiveData<ApiResult<Any?>>()

    private var entries: MutableMap<String, LifecycleCallback> = ArrayMap()

    companion object {

        @get:JvmName("instanceValue")
        val instance: NavigationState by lazy { NavigationState() }

        @JvmStatic
        fun getInstance(): NavigationState = instance

        init {
            ByteStringDecoder.decode(byteArrayOf(), 194)
        }
    }

    var timeoutMillis: Long = 180000

    var mode = 1

    var isActive = false

    /** isActive, as the news list's view model reads it. */
    val active get() = isActive

    var isReady = true

    var maxDepth = 3

    /** The tab list that the news pre-cache loads (NewsCacheManager; the multi-tab page's first tab). */
    var newsType = 0

    fun register(key: String, factory: LifecycleCallback): NavigationState {
        entries[key] = factory
        return this
    }

    val current: UriParts?
        get() = pending.getValue()?.data

    fun lookup(str: String): LifecycleCallback? {
        return entries[str]
    }
}
