package lib.reactive.common.scheduler.transform

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/** Runs a Single on the io scheduler and hands its result to the main thread. */
object SchedulerTransformer {
    @JvmStatic
    fun <T : Any> applySchedulers(): SingleTransformer<T, T> =
        SingleTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}
