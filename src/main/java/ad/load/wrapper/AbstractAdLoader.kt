/*
 * Wraps an ad request and its slot key as a loader that also logs events under the slot's
 * placement id. setListener binds a native ad wrapper, copies the ad's platform source and ecpm
 * into the request, and pushes the request's extras into the ad's parameters. Load results and
 * expiry both go through changeStatus, with expiry always forcing ERROR. release reports load
 * statistics and then releases the bound wrapper.
 */
package ad.load.wrapper

import ad.config.helper.AdHelper
import ad.session.nativead.NativeAdWrapper
import ad.session.status.AdEventLogger
import ads.banner.loader.BannerPlacement
import app.ad.slot.model.AdRequest
import app.ad.slot.model.AdTypeKey
import app.image.log.log
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 抽象广告加载器
 */
abstract class AbstractAdLoader(
  @JvmField val adConfig: AdRequest,
  @JvmField val entity: AdTypeKey
) : AdEventLogger(entity.placementId), AdLoader {

  /**
   * Null until setListener binds an ad; subclasses test it to see whether an ad is already
   * attached.
   */
  @JvmField
  var listener: NativeAdWrapper? = null

  /**
   * Goes through getSlotEntity, so a subclass that overrides that method also changes what the
   * interface reports.
   */
  override fun getEntity(): AdTypeKey = getSlotEntity()

  open fun getAdRequest(): AdRequest = adConfig

  open fun getSlotEntity(): AdTypeKey = entity

  open fun release() {
    // Statistics are reported before the wrapper is released.
    reportLoadStatistics()
    listener?.release()
  }

  override fun setListener(nativeAdWrapper: NativeAdWrapper?) {
    BannerPlacement.log(
      oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 226),
      o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 172) + nativeAdWrapper?.adId
    )
    // Replaced even when the argument is null; a null argument skips the copying block below.
    listener = nativeAdWrapper
    nativeAdWrapper?.run {
      reportLoadStatistics()
      val param = adParam
      val adRequest = getAdRequest()
      // 将广告参数中的来源与 ecpm 写回请求，并把请求附带的信息写入广告参数
      if (param != null) {
        val source = AdHelper.toAdSource(param.platformName)
        adRequest.source = source
        adRequest.ecpm = param.ecpm
        val extraInfo = adRequest.extras
        if (extraInfo != null) {
          for ((key, value) in extraInfo) {
            param.setExtraInfo(key, value)
          }
        }
      }
    }
  }

  override fun onLoadResult(status: AdStatus, message: String) {
    changeStatus(status, message)
  }

  override fun onExpired() {
    // The base expiry handling runs first, then the status is forced to ERROR with a fixed
    // message.
    super.onExpired()
    val message = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 205)
    BannerPlacement.log(
      logTag,
      o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOO0o0o(
        byteArrayOf(), 255,
        StringBuilder()
          .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 81))
          .append(statusText())
      )
    )
    changeStatus(AdStatus.ERROR, message)
  }

  companion object {
    private val TAG = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 254)
  }
}
