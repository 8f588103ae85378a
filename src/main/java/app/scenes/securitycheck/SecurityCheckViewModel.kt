/*
 * Builds a group of three security-check tasks and reports their progress and failures through
 * LiveData. getTaskData resets progress to 0. Each task finds the active network and runs one
 * check: two go through the repository's service on Dispatchers.IO, and one goes straight to the
 * repository. When a check returns false, the task adds one to attemptCount. Each task then posts
 * a fixed progress value of 30, 60 or 100.
 */
package app.scenes.securitycheck

import app.ui.binding.base.BaseViewModel
import app.security.SecurityCheckRepository
import app.network.connectinfo.DnsStateCheckContinuation
import app.network.connectinfo.ScanTask
import app.model.pair.ItemGroup
import app.model.pair.Task
import app.network.data.NetworkData
import app.strings.ByteStringDecoder
import strings.codec.StringCodec
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData

class SecurityCheckViewModel(
    val repository: SecurityCheckRepository
) : BaseViewModel() {
    
    val progress = MutableLiveData<Float>()
    /**
     * This starts with no value, so the first failure reads null as 0 and posts 1.
     */
    var attemptCount = MutableLiveData<Int>()

    /** The fragment reads getTaskData() as a property. */
    @get:JvmName("taskDataProperty")
    val taskData: ItemGroup get() = getTaskData()

    fun getTaskData(): ItemGroup {
        progress.postValue(0f)
        
        val secChecks = mutableListOf<Task>()

        
        secChecks.add(
            Task(ByteStringDecoder.decode(byteArrayOf(), 233)) {
                val mActiveNetwork = NetworkData.instance().findActiveNetwork()
                val result = repository.getService().run {
                    withContext(Dispatchers.IO, ScanTask(mActiveNetwork, null))
                }
                if (!result) {
                    attemptCount.postValue((attemptCount.getValue() ?: 0) + 1)
                }
                progress.postValue(30f)
                // The task reports success even when the check failed, so failures show only in
                // attemptCount.
                true
            })
        
        secChecks.add(
            Task(StringCodec.decode(byteArrayOf(), 243)) {
                NetworkData.instance().findActiveNetwork()
                val result = repository.getService().run {
                    withContext(Dispatchers.IO, DnsStateCheckContinuation(null))
                }
                if (!result) {
                    attemptCount.postValue((attemptCount.getValue() ?: 0) + 1)
                }
                progress.postValue(60f)
                true
            })
        
        secChecks.add(
            Task(StringCodec.decode(byteArrayOf(), 204)) {
                val mActiveNetwork = NetworkData.instance().findActiveNetwork()
                // This check calls the repository in the task's own context rather than switching
                // to Dispatchers.IO.
                val result = repository.checkNetworkSecurity(mActiveNetwork)
                if (!result) {
                    attemptCount.postValue((attemptCount.getValue() ?: 0) + 1)
                }
                progress.postValue(100f)
                true
            })
        
        return ItemGroup(
            StringCodec.decode(byteArrayOf(), 166), 
            "", 
            secChecks
        )
    }

    companion object {
        /**
         * Runs once when the companion object is initialized, and the decoded result is discarded.
         */
        init {
            StringCodec.decode(byteArrayOf(), 175)
        }
    }
}
