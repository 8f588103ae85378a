package app.scenes.sdk.ad.name

/**
 * Turns a scene's ad name (from its flow config) into the ad slot's name. In no file, written from its calls: no table
 * of other names stands in the tree, so a name is its slot's own.
 */
object AdNameMapper {
    @JvmStatic
    fun map(name: String): String = name
}
