/*
 * Contract for a loader bound to one slot key: load starts the work, onLoadResult reports a status
 * (with an empty message by default), setListener binds the loaded native ad, and priority and
 * retry count are exposed as integers.
 */
package ad.load.wrapper

import ad.session.nativead.NativeAdWrapper
import app.ad.slot.model.AdTypeKey
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 广告加载器
 */
interface AdLoader {

  fun getEntity(): AdTypeKey

  fun setListener(nativeAdWrapper: NativeAdWrapper?)

  fun onLoadResult(status: AdStatus, message: String = "")

  fun load()

  fun getPriority(): Int

  fun getRetryCount(): Int

}
