package ads.config

/** The "a" block of the online config: the feature switches that the screens read. */
class AppConfig {
    var hasLottery: Boolean = false
    var checkGoogle: Boolean = false
    var hasPhone: Boolean = false
    var hasCurrency: Boolean = false
    var csy: Boolean = false
    var yx: Boolean = false

    fun hasCsy(): Boolean = csy

    fun hasYx(): Boolean = yx
}
