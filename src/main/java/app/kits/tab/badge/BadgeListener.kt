/*
 * Two overloads take badge state: shown or hidden, or a count.
 */
package app.kits.tab.badge

interface BadgeListener {
    fun setBadge(visible: Boolean)
    fun setBadge(count: Int)
}
