package common.base.util.ext

/** A lazy value for the main thread alone (no lock). */
fun <T> lazyUnsafe(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
