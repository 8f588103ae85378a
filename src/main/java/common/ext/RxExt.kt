package common.ext

import app.download.util.Logger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes: [onResult] gets the value; an error is logged. */
fun <T : Any> Single<T>.observe(onResult: (T) -> Unit): Disposable = subscribe(onResult) { Logger.e(it.message, it) }
