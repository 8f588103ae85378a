/*
 * Abstract RewardAdListener base that adds only an empty companion object.
 */
package app.ads.reward

abstract class LifecycleEvents : RewardAdListener {

  companion object
}
