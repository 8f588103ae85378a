package support.lazy

/** A lazily made value (no code of it is in the tree; written from its callers): Kotlin's synchronized lazy. */
object LazyHelper {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
