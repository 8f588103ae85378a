package app.ads.reward

open class LifecycleEvents : RewardAdListener {

  companion object
}
