package support.live

import androidx.lifecycle.MutableLiveData

/** A LiveData that any thread may post to. */
class LiveValue<T> : MutableLiveData<T>() {
    fun post(value: T) = postValue(value)
}
