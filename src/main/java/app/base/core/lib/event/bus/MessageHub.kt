package app.base.core.lib.event.bus

import androidx.lifecycle.MutableLiveData

/** An event bus of named channels; a channel holds the last event posted to it. */
object MessageHub {
    class EventRegistry : MutableLiveData<Any>() {
        fun post(event: Any) = postValue(event)
    }

    private val channels = HashMap<String, EventRegistry>()

    @JvmStatic
    @Synchronized
    fun channel(name: String): EventRegistry = channels.getOrPut(name) { EventRegistry() }
}
