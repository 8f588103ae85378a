/*
 * Holds major and minor numbers, both zero by default, plus a timestamp that defaults to
 * construction time in milliseconds.
 */
package app.model3

data class Version(
    var major: Int = 0,
    var minor: Int = 0,
    var timestamp: Long = System.currentTimeMillis(),
)
