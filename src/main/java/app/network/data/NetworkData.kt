package app.network.data

import common.state.ValueHolder as ObservableValue
import app.network.connectinfo.NetworkDataImpl
import app.security.api.NetworkDataSource
import support.text.StringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkData private constructor() {
    companion object {
        val instance: NetworkData by lazy {
            NetworkData()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 21)
        }

        /** The speed test's (NetworkTestFragment) name of [instance]: the holder of the active network's info. */
        fun findActiveNetwork(): NetworkData = instance
    }

    /** NetworkData.instance() reads as the instance itself. */
    operator fun invoke(): NetworkData = this

    val connectInfo = ObservableValue<ConnectInfo>()
    val serviceLazy = lazy<NetworkDataSource> {
        NetworkDataImpl()
    }
    val networkList = ObservableValue<List<AudioItemClickListener>>()
    val scopeLazy = lazy {
        MainScope()
    }

    init {
        // Holders that are created but never read
        ObservableValue<Any>()
        ObservableValue<Any>()
        loadConnectInfo()
        scopeLazy.value.launch {
            connectInfo.setValue(serviceLazy.value.getConnectInfo())
        }
    }

    fun loadConnectInfo() {
        scopeLazy.value.launch {
            val connectInfo = serviceLazy.value.getConnectInfo()
            this@NetworkData.connectInfo.setValue(connectInfo)
        }
    }

    /**
     * Returns the first network in the current list that is marked active, or null.
     */
    fun findActiveNetwork(): AudioItemClickListener? {
        return networkList.getValue()?.firstOrNull { it.isActive }
    }
}
