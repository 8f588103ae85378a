package app.navigation.fragment

import app.db.functional.ApiResult
import app.ui.popup.model.LifecycleCallback
import app.ui.popup.model.UriParts
import app.strings.ByteStringDecoder
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import oooO00o0.state.shared.values.SharedState

class NavigationState {

    val pending = MutableLiveData<ApiResult<UriParts?>>()

    init {
        val sharedState = SharedState
        val level = SharedState.current().level
    }

    private var entries: MutableMap<String, LifecycleCallback> = ArrayMap()

    companion object {

        val instance: NavigationState by lazy { NavigationState() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 194)
        }
    }

    var timeoutMillis: Long = 180000

    var mode = 1

    var active = false

    var ready = true

    var maxDepth = 3

    fun register(key: String, factory: LifecycleCallback): NavigationState {
        entries[key] = factory
        return this
    }

    fun getCurrent(): UriParts? {
        return pending.getValue()?.data
    }

    fun lookup(str: String): LifecycleCallback? {
        return entries[str]
    }
}
