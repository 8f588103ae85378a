/*
 * Turns each Long into an Observable that completes without emitting, after referencing
 * ConfigHolder, so callers that flatten through it receive nothing.
 */
package ad.ui.cache

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty

object IdMapper : Function<Long, Observable<Any>> {
    override fun apply(t: Long): Observable<Any> {
        ConfigHolder

        return ObservableEmpty.INSTANCE
    }
}
