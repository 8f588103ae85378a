package common.coroutine.util

/** Lazy values under the name the album picker uses (missing from the first commit). */
object CoroutineUtils {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** The pre-install page's name (LazyFactory.create) of [lazy]. */
    fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
