/*
 * Loads an ad slot by adding itself to AdLoaderManager's pending queue and reports outcomes to a
 * two-argument callback. When a load succeeds or fails and no ad is bound yet, it asks
 * AdLoadManager for the best cached entry for its slot. Finding one counts as success; otherwise
 * the callback receives ERROR. Every ad it binds has its parameters locked with status 1. release
 * removes the loader from the pending queue and from its task's queue, then destroys the bound ad
 * through ADManager.
 */
package ad.load.wrapper

import ad.load.manager.AdLoadManager
import ad.loader.core.AdLoaderManager
import com.vimedia.ad.common.ADManager
import ad.session.nativead.NativeAdWrapper
import ads.banner.loader.BannerPlacement
import app.ad.slot.model.AdRequest
import app.ad.slot.model.AdTypeKey
import app.db.functional.TwoArgConsumer
import app.image.log.log
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 加载请求交由 AdLoaderManager 的队列管理。
 */
class ManagedAdLoader(
  val config: AdRequest, val typeKey: AdTypeKey,
  val callback: TwoArgConsumer<AdStatus, String>
) : AbstractAdLoader(config, typeKey) {

  val tag = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 222) + typeKey.placementId + ']'

  override fun getSlotEntity(): AdTypeKey = typeKey

  override fun getAdRequest(): AdRequest = config

  override fun getPriority(): Int = config.loadCount

  override fun getRetryCount(): Int = config.timeout

  override fun onStatusChanged(status: AdStatus, message: String) {
    BannerPlacement.log(
      tag,
      o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oooOO0OO(
        byteArrayOf(), 108,
        StringBuilder().append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 161)).append(status),
        message
      )
    )
    // Only the two terminal load statuses go through the binding logic; every other status is
    // passed to the callback unchanged.
    if (status == AdStatus.LOAD_SUCCESS ||
      status == AdStatus.LOAD_FAILED) {
      val load: Boolean
      var fMessage: String
      // With nothing bound, even LOAD_SUCCESS becomes ERROR when no cached entry exists for the
      // slot.
      if (listener == null) {
        fMessage = ""
        val pickBestEntry = AdLoadManager.instance.pickBestEntry(typeKey)
        if (pickBestEntry == null) {
          // The message is filled only when the load succeeded but nothing was found; a failed
          // load keeps the empty message.
          if (status != AdStatus.LOAD_FAILED) {
            fMessage = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOooO0O(
              byteArrayOf(), 212,
              StringBuilder()
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 189))
                .append(typeKey.placementId)
            )
          }
          load = false
        } else {
          // This calls the base binding directly, skipping the override, so the lock is applied on
          // the next line instead.
          super.setListener(pickBestEntry)
          pickBestEntry.adParam!!.setLockStatus(1)
          load = true
        }
      } else {
        // An ad bound earlier wins: for example, LOAD_FAILED with a listener set still reaches the
        // callback as LOAD_SUCCESS with an empty message.
        fMessage = ""
        load = true
      }
      BannerPlacement.log(
        tag,
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOoOOO0o(
          byteArrayOf(), 143,
          StringBuilder().append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 71)).append(load),
          fMessage
        )
      )
      if (load) {
        callback.accept(AdStatus.LOAD_SUCCESS, fMessage)
      } else {
        callback.accept(AdStatus.ERROR, fMessage)
      }
    } else {
      callback.accept(status, message)
    }
  }

  override fun setListener(
    nativeAdWrapper: NativeAdWrapper?
  ) {
    super.setListener(nativeAdWrapper)
    // Throws NullPointerException for a null wrapper or for a wrapper without adParam.
    nativeAdWrapper!!.adParam!!.setLockStatus(1)
  }

  override fun load() {
    // The expiry time is set and LOAD_START is reported before the loader joins the queue.
    setExpiredTime(config.expireTime)
    val loaderManager = AdLoaderManager.getInstance()
    onLoadResult(AdStatus.LOAD_START)
    loaderManager.pendingQueue.items.add(this)
    // Draining right after adding lets the manager pick up this loader immediately.
    loaderManager.drainQueue()
  }

  override fun release() {
    super.release()
    reportLoadStatistics()
    // 从管理器的等待队列及所属任务的队列中移除
    val loaderManager = AdLoaderManager.getInstance()
    loaderManager.pendingQueue.items.remove(this)
    // The task is null when no task holds this loader; only the pending queue is cleaned then.
    val task = loaderManager.findTask(this)
    if (task != null) {
      task.adQueue.items.remove(this)
    }
    // The listener was already released by super.release, but its parameters are still handed to
    // ADManager for destruction.
    listener?.run {
      val param = adParam
      if (param != null) {
        ADManager.getInstance().destroyAd(param)
      }
    }
  }
}
