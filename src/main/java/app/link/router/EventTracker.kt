/*
 * Declares callbacks that record screen views by title and named events with nullable parameters.
 */
package app.link.router

@Suppress("unused")
interface EventTracker {

    fun trackScreen(title: String)

    fun trackEvent(eventName: String?, params: Map<String?, String?>?)

}
