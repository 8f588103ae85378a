/*
 * Receives an ad result, stores its request's flags in RewardAdLoader.requestCounter, logs the
 * status and those flags, then maps the status ordinal to one callback on the delegate listener.
 */
package app.ads.reward

import app.db.functional.Consumer2
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.core.log.Log2
import app.util.ByteStrings
import support.strings.StringDecoder

class LifecycleEventConsumer<in T>(
  val delegate: RewardAdListener
) : Consumer2<Any?> {
  override fun accept(t: Any?) {
    // Throws ClassCastException when the input is not an AdResult; the cast to AdRequest below
    // fails the same way.
    val result = t as AdResult<*>
    Log2.tag(StringDecoder.decode(byteArrayOf(), 135))
      .d("${ByteStrings.decode(byteArrayOf(), 54)}${result.status}]")
    RewardAdLoader.requestCounter = (result.value as AdRequest).flags
    Log2.tag(StringDecoder.decode(byteArrayOf(), 135))
      .d("${ByteStrings.decode(byteArrayOf(), 74)}${RewardAdLoader.requestCounter}]")
    // Dispatches by the position of the status constant.
    when (result.status.ordinal) {
      // Ordinals outside 0 to 7 match no branch, so no callback runs.
      0 -> delegate.onNormal()
      1 -> delegate.onLoadSuccess()
      2 -> delegate.onClick()
      3 -> delegate.onLoadSuccess()
      4 -> delegate.onClick()
      5 -> delegate.onReward()
      6 -> delegate.onClose()
      7 -> delegate.onError(StringDecoder.decode(byteArrayOf(), 138))
    }
  }
}
