package reactive.extensions

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [onResult] with the value the Single gives (a dialog's result code, say). */
fun <T : Any> Single<T>.subscribeResult(onResult: (T) -> Unit): Disposable = subscribe { onResult(it) }
