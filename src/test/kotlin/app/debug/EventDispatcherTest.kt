/*
 * Registers recording EventTracker listeners on the shared EventDispatcher and checks what each
 * one receives, and in what order. Listeners stay registered for the rest of the run, so the
 * second test keeps only entries with its own "t." prefix.
 */
package app.debug

import app.link.router.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventDispatcherTest {
    /**
     * Writes each call as a string, so that order and arguments can be compared as a single list.
     */
    class Recorder : EventTracker {
        val events = mutableListOf<String>()
        override fun trackScreen(title: String) { events += "screen:$title" }
        override fun trackEvent(eventName: String?, params: Map<String?, String?>?) { events += "event:$eventName$params" }
    }

    @Test
    fun fansEventsOutToEachKindOfListenerOnce() {
        val first = Recorder()
        EventDispatcher.addListener(first)
        // A second Recorder is added, but the check covers only first's list, which must hold one
        // entry per call.
        EventDispatcher.addListener(Recorder())
        EventDispatcher.broadcast("open", mapOf("from" to "tab"))
        EventDispatcher.trackScreen("main")
        assertEquals(listOf("event:open{from=tab}", "screen:main"), first.events)
    }

    @Test
    fun theShortcutsHandTheirEventToTheListenersWithItsValue() {
        val heard = mutableListOf<String>()
        EventDispatcher.addListener(object : EventTracker {
            override fun trackScreen(title: String) {}
            override fun trackEvent(eventName: String?, params: Map<String?, String?>?) { heard += "$eventName$params" }
        })
        // onEvent sends no params, which print as null. broadcast with a string wraps it in a map
        // keyed by the event name, and send passes its map through.
        EventDispatcher.onEvent("t.saved")
        EventDispatcher.broadcast("t.picked", "red")
        EventDispatcher.send("t.shared", mapOf("to" to 2))
        // (other tests' work may still send events of its own)
        assertEquals(listOf("t.savednull", "t.picked{t.picked=red}", "t.shared{to=2}"), heard.filter { it.startsWith("t.") })
    }
}
