package StringDecoder.lifecycle

/** The clean page's name for LiveData's observer. */
typealias LiveDataObserverWrapper<T> = androidx.lifecycle.Observer<T>
