package app.main.ad.param.callback

import com.vimedia.ad.common.ADManager

/** The app's parameter source for the ad SDK's requests, which SdkFacade sets (nothing tells of any parameter). */
class ADParamProvider : ADManager.ADParamCallback
