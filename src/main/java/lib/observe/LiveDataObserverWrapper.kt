package lib.observe

/** LiveData's untyped observer under the name the album picker's list observer implements. */
typealias LiveDataObserverWrapper = lib.lifecycle.LiveDataObserverWrapper
