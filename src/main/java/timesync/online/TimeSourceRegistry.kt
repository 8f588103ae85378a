package timesync.online

import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap
import app.base.core.AppComponentHolder

object TimeSourceRegistry {

    val timeSources: ConcurrentHashMap<String, TimeValidator> = ConcurrentHashMap()

    /**
     * Registers a validator under the given key and enqueues an online time sync.
     */
    fun registerSource(key: String, timeValidator: TimeValidator) {
        timeSources[key] = timeValidator
        OnlineTimeWork.Companion.enqueue(AppComponentHolder.baseAppComponent.applicationContext(), 0L)
    }
}
