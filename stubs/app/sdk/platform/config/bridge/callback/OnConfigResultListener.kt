// Stand-in for the vimedia config SDK's result callback (the SDK is not rebuilt): a config type and its result code.
package app.sdk.platform.config.bridge.callback

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

interface OnConfigResultListener {
    fun onConfigResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?)
}
