package app.scenes.networktest

/** The download callback's name of the speed test's view model (the holder of its result and its download). */
typealias AppStorageKt = NetworkTestViewModel
