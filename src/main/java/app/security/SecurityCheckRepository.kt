/*
 * Runs a chain of network security checks through one lazily created ConnectInfoService and
 * reports true only when every check passes.
 */
package app.security

import app.network.data.WifiInfo2
import app.feature.scenes.security.source.checks.ConnectInfoService
import app.common.text.codec.runtime.StringDecoderA

/**
 * 安全检测仓库
 */
class SecurityCheckRepository {
    /**
     * Built on first read through service or checkService, then reused by every later check call.
     */
    private val serviceLazy = lazy { ConnectInfoService() }

    private val service: ConnectInfoService
        get() = serviceLazy.value

    @JvmName("checkService") // the private property's getter has the plain name
    fun getService(): ConnectInfoService = service

    /**
     * 检测网络安全状态
     *
     * 依次执行各项检测，任一项未通过即返回 false
     *
     * @return true=全部通过, false=存在未通过项
     */
    suspend fun checkNetworkSecurity(profile: WifiInfo2?): Boolean {
        // Checks run in this order and stop at the first false, so a failing proxy check skips the
        // SSL, modification, hook and signature checks.
        if (!service.checkProxy()) return false
        if (!service.checkSslAttack()) return false
        if (!service.checkWebModify()) return false
        if (!service.checkHook()) return false
        return service.checkAppSignature()
    }

    companion object {
        init {
            // 类加载时解码一次字符串，结果未使用
            StringDecoderA.decode(byteArrayOf(), 184)
        }
    }
}
