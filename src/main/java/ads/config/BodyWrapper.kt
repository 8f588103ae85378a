/*
 * Wraps an AdConfig and exposes its getAppid value as text.
 */
package ads.config

class BodyWrapper(val source: AdConfig) {

    fun readText(): String = source.getAppid()
}
