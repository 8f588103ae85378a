package base.runtime.util

object MathUtil {
    object CoroutineUtils {
        suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

        fun <T> createLazy(initializer: () -> T) = lazy(initializer)
    }
}
