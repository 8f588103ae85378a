package base.util.ext.common

import kotlin.math.roundToInt

/** The nearest whole number (the volume page's percentages and frames). */
fun Float.toRoundInt(): Int = roundToInt()

/** A lazy value for one thread (a page's parts, made on the main thread). */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
