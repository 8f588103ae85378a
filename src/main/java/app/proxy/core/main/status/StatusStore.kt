package app.proxy.core.main.status

import io.reactivex.rxjava3.core.Single

/** The status that the online-config console's delay row shows: the text that [query]'s block gives. In no file: written from its callers. */
class StatusStore private constructor() {
    fun query(block: () -> String): Single<String> = Single.fromCallable(block)

    companion object {
        private val instance = StatusStore()

        @JvmStatic
        fun instance(): StatusStore = instance
    }
}
