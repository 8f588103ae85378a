package app.core.base.common.task

import androidx.lifecycle.MutableLiveData

/** The progress of the app's running task, for whoever follows it (app.init's start-up callback). */
object TaskProgress {
    @JvmField
    val progress = MutableLiveData<Int>()
}
