package shared.lifecycle

/** The wallpaper pages' name for LiveData's observer. */
typealias LiveDataObserverWrapper<T> = androidx.lifecycle.Observer<T>
