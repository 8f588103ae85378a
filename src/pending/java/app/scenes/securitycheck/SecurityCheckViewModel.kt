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
import O00O00O0.oooOOOo0.ooOo0o0O
import oooO00o0.oo0OoOo0.oOOO_2

class SecurityCheckViewModel(
    val repository: SecurityCheckRepository
) : BaseViewModel() {
    
    val progress = oOOO_2<Float>()
    var attemptCount = oOOO_2<Int>()

    fun getTaskData(): ItemGroup {
        progress.oOooo00(0f)
        
        val secChecks = mutableListOf<Task>()

        
        secChecks.add(
            Task(ByteStringDecoder.decode(byteArrayOf(), 233)) {
                val mActiveNetwork = NetworkData.instance().findActiveNetwork()
                val result = repository.getService().run {
                    withContext(ooOo0o0O.oOOoooO0, ScanTask(mActiveNetwork, null))
                }
                if (!result) {
                    attemptCount.oOooo00((attemptCount.oO0OoOo0() ?: 0) + 1)
                }
                progress.oOooo00(30f)
                true
            })
        
        secChecks.add(
            Task(StringCodec.decode(byteArrayOf(), 243)) {
                NetworkData.instance().findActiveNetwork()
                val result = repository.getService().run {
                    withContext(ooOo0o0O.oOOoooO0, DnsStateCheckContinuation(null))
                }
                if (!result) {
                    attemptCount.oOooo00((attemptCount.oO0OoOo0() ?: 0) + 1)
                }
                progress.oOooo00(60f)
                true
            })
        
        secChecks.add(
            Task(StringCodec.decode(byteArrayOf(), 204)) {
                val mActiveNetwork = NetworkData.instance().findActiveNetwork()
                val result = repository.checkNetworkSecurity(mActiveNetwork)
                if (!result) {
                    attemptCount.oOooo00((attemptCount.oO0OoOo0() ?: 0) + 1)
                }
                progress.oOooo00(100f)
                true
            })
        
        return ItemGroup(
            StringCodec.decode(byteArrayOf(), 166), 
            "", 
            secChecks
        )
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 175)
        }
    }
}
