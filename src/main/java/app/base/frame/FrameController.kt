/*
 * ViewModel that runs coroutines in viewModelScope and holds Rx subscriptions until it is cleared.
 * Its observers LiveData carries UiState updates that fragments subscribe to.
 */
package app.base.frame

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import support.text.StringDecoder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class FrameController : ViewModel() {
    private val frameLoop = CompositeDisposable()
    val observers = MutableLiveData<UiState>()

    fun launch(context: CoroutineContext = EmptyCoroutineContext, onError: ((Throwable) -> Unit)? = null,
               block: suspend CoroutineScope.() -> Unit) {
        // The block runs inside withContext(context), and tLaunch receives this controller, the
        // wrapped block and onError.
        viewModelScope.launch { tLaunch(this@FrameController, { withContext(context) { block() } }, onError) }
    }

    fun addCallback(callback: Disposable) {
        frameLoop.add(callback)
    }

    override fun onCleared() {
        Log.i(this::class.java.simpleName, StringDecoder.decode(byteArrayOf(), 134))
        // Disposing the composite ends every added callback, and anything added afterwards is
        // disposed at once.
        frameLoop.dispose()
    }

}
