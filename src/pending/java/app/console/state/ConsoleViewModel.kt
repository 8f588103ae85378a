package app.console.state

import app.base.core.lib.arch.viewmodel.task.AbstractFileTask
import androidx.lifecycle.MutableLiveData

public class ConsoleViewModel : AbstractFileTask() {
    @JvmField
    public val shownFlag: MutableLiveData<Boolean> = MutableLiveData()
}
