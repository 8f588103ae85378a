package app.scenes.networktest

import app.network.data.NetworkData
import kotlin.coroutines.Continuation

/** The speed test's last step: the network's name for the result; it succeeds when the download gave a speed. */
class NetworkResultTask(private val model: NetworkTestViewModel, completion: Continuation<*>?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        model.resultData.postValue(NetworkData.instance.connectInfo.value?.name)
        model.progress.postValue(1f)
        return model.speedResult.value?.code == 0
    }
}
