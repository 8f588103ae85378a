package app.stat.event.core

/** TxCleanFragment's name for the event reporter (app.debug.EventDispatcher). */
typealias EventReporter = app.debug.EventDispatcher
