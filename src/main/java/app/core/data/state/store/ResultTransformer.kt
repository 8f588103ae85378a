package app.core.data.state.store

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/** The charge state's third step: a state that can't be read is left out (the page keeps the last one). */
object ResultTransformer : ObservableTransformer<Boolean, Boolean> {
    override fun apply(upstream: Observable<Boolean>): ObservableSource<Boolean> = upstream.onErrorComplete()
}
