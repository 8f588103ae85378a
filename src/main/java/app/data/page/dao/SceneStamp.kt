/*
 * Pairs a timestamp with a version; the mutable cachedId is declared in the body, so it stays out
 * of equals, hashCode and copy.
 */
package app.data.page.dao

data class SceneStamp(@JvmField val timestamp: Long, @JvmField val version: Int) {
    @JvmField
    var cachedId: Int? = null
}
