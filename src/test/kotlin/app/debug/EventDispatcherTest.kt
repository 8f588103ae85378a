package app.debug

import app.link.router.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventDispatcherTest {
    class Recorder : EventTracker {
        val events = mutableListOf<String>()
        override fun trackScreen(title: String) { events += "screen:$title" }
        override fun trackEvent(eventName: String?, params: Map<String?, String?>?) { events += "event:$eventName$params" }
    }

    @Test
    fun fansEventsOutToEachKindOfListenerOnce() {
        val first = Recorder()
        EventDispatcher.addListener(first)
        EventDispatcher.addListener(Recorder())
        EventDispatcher.broadcast("open", mapOf("from" to "tab"))
        EventDispatcher.trackScreen("main")
        assertEquals(listOf("event:open{from=tab}", "screen:main"), first.events)
    }
}
