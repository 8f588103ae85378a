package app.ads.platform.base.ui

/** Marks an activity that stays when the app finishes its activities silently (ActivityLifecycleTracker). */
interface PersistentActivity
