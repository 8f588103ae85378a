/*
 * Callback contract that receives a NewsFeedFragment whenever an action fires.
 */
package ad.ui.cache

interface ActionListener {
    fun onAction(fragment: NewsFeedFragment)
}
