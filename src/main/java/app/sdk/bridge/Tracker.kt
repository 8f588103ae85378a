package app.sdk.bridge

/** A listener that the web SDK's bridge reports to (nothing in the tree calls its members). */
interface Tracker
