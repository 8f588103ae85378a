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
import o000OoOO.oooOOOo0.oooOOOo0.oOOoooO0.oO0OoOo0
import o000OoOO.oooOOOo0.oooOOOo0.oOOoooO0.ooooO0oO

open class FrameController : ViewModel() {
    private val frameLoop = oO0OoOo0()
    val observers = MutableLiveData<UiState<Any>>()

    fun launch(context: CoroutineContext = EmptyCoroutineContext, onError: ((Throwable) -> Unit)? = null,
               block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context) { block() }
    }

    fun addCallback(callback: ooooO0oO) {
        frameLoop.oOOOoo0o(callback)
    }

    override fun onCleared() {
        Log.i(this::class.java.simpleName, StringDecoder.decode(byteArrayOf(), 134))
        frameLoop.oOOoooO0()
    }

}
