package app.base.mvvm

import android.content.Context
import androidx.lifecycle.ViewModel
import app.base.core.AppComponentHolder

/** A view model that reads the app's files and media (missing from the first commit; written from its caller). */
abstract class AbstractFileTask : ViewModel() {
    fun getContext(): Context = AppComponentHolder.baseAppComponent.context()
}
