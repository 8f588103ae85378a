package com.stat.event.report

/** The landing header's name of the event reporter. */
typealias EventReporter = app.debug.EventDispatcher
