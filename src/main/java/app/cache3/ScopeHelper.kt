/*
 * Launches suspend blocks on one shared main-thread scope and prints any thrown error instead of
 * rethrowing it.
 */
package app.cache3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

object ScopeHelper {

    /**
     * Created on the first launch call, then reused.
     */
    private val dispatcherLazy: Lazy<CoroutineScope> = lazy { MainScope() }


    fun <T> launch(function: suspend () -> T): Job {
        return dispatcherLazy.value.launch {
            try {
                function()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

}
