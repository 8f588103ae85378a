package app.stat.sdk.core.event

import app.debug.EventDispatcher

/** The event dispatcher under the name the photo list uses. */
typealias EventReporter = EventDispatcher
