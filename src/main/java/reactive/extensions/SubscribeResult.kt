package reactive.extensions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [onResult] with each value the Observable gives (a dialog's result code, say). */
fun <T : Any> Observable<T>.subscribeResult(onResult: (T) -> Unit): Disposable = subscribe { onResult(it) }
