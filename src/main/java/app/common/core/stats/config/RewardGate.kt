package app.common.core.stats.config

/** Whether a reward is granted without its video (a switch of the stats config); nothing turns it on here. */
object RewardGate {
    @JvmField
    var skip = false

    @JvmStatic
    fun shouldSkip(): Boolean = skip
}
