package app.debug

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import sdk.common.util.core.storage.prefs.SpUtils

/** The time kept under [key] (read with -1 for none): stores the current time when none is kept yet. */
class PrefValueMapper(private val key: String) : Function<Long, CompletableSource> {
    override fun apply(value: Long): CompletableSource =
        if (value == -1L) Completable.fromAction { SpUtils.putLong(key, System.currentTimeMillis()) } else Completable.complete()
}
