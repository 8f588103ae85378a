package sdk.common.util.core.storage.prefs

import io.reactivex.rxjava3.core.Observable

/** Stand-in for the start-up SDK's preference helper: keys joined from their parts, and a value read as an Observable. */
object Prefs {
    @JvmStatic
    fun buildKey(vararg parts: String): String = parts.joinToString("_")

    @JvmStatic
    fun rxPrefs(): RxPrefs = RxPrefs

    object RxPrefs {
        fun getLong(key: String, default: Long): Observable<Long> = Observable.fromCallable { SpUtils.getLong(key, default) }
    }
}
