package app.cardscreen.feature.stats

/** The app's event reporter under the name that the card screen gives it. */
typealias EventReporter = app.debug.EventDispatcher
