package support.lifecycle

/** LiveData's observer under the name the gallery viewer's list observer implements. */
typealias LiveDataObserverWrapper<T> = androidx.lifecycle.Observer<T>
