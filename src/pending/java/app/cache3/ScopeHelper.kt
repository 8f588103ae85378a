package app.cache3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import support.coroutines.CoroutineUtils

object ScopeHelper {

    private val dispatcherLazy: Lazy<CoroutineScope> = lazy { CoroutineUtils.mainScope() }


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
