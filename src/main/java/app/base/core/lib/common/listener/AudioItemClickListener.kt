/*
 * Ties Rx Single requests to a lifecycle owner. The transformer from config runs the work on an io
 * thread, delivers the result on the main thread, and disposes the subscription when the owner
 * reaches ON_DESTROY.
 */
package app.base.core.lib.common.listener

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/** The login's request agent, bound to a screen: its request body, and requests that end with the screen. */
class AudioItemClickListener(private val owner: LifecycleOwner) {
    /**
     * An empty map; nothing in this class adds entries to it.
     */
    val requestBody: Map<String, String> = emptyMap()

    fun <T : Any> config(): SingleTransformer<T, T> = SingleTransformer { upstream ->
        Single.defer {
            // defer gives each subscription its own observer variable, so two subscribers never
            // share one or remove each other's.
            var observer: LifecycleEventObserver? = null
            // doFinally runs after success, error or dispose, and removes the observer so the
            // owner stops holding it.
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { d ->
                observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) d.dispose()
                }.also { owner.lifecycle.addObserver(it) }
            }.doFinally { observer?.let { owner.lifecycle.removeObserver(it) } }
        }
    }
}
