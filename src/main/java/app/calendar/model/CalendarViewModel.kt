/*
 * The calendar page's view model. loadKnowledge sets isLoading with setValue, so it must be called
 * on the main thread. It then runs CalendarLoadLambda in viewModelScope, which cancels the work
 * when the model is cleared.
 */
package app.calendar.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.main.data.repository.KnowledgeRepository
import kotlinx.coroutines.launch

class CalendarViewModel : ViewModel() {
    val repository = KnowledgeRepository()
    val isLoading = MutableLiveData<Boolean>()
    val mKnowledge = MutableLiveData<String>()

    fun loadKnowledge() {
        isLoading.value = true
        viewModelScope.launch { CalendarLoadLambda(this@CalendarViewModel)() }
    }
}
