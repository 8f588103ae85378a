package app.scenes.networktest

import app.network.data.NetworkData
import kotlin.coroutines.Continuation

/** The speed test's first step: reads the connection; it succeeds when there is one. */
class NetworkCheckTask(private val model: NetworkTestViewModel, completion: Continuation<*>?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val info = NetworkData.instance.serviceLazy.value.getConnectInfo()
        model.progress.postValue(0.1f)
        return info != null
    }
}
