package app.ui.screen.base.contract

/** A screen on which the hot-start ad may open when the app comes back from the background (AppLifecycleTracker). */
interface AdEnabledScreen
