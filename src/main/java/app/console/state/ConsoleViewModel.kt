package app.console.state

import app.base.mvvm.AbstractFileTask
import androidx.lifecycle.MutableLiveData
import app.console.LogConfig

public class ConsoleViewModel : AbstractFileTask() {
    @JvmField
    public val shownFlag: MutableLiveData<Boolean> = MutableLiveData()

    /** The console's log switch (ConsoleFragment's layout binds it). */
    val logSwitch: MutableLiveData<Boolean> = MutableLiveData()

    /** Reads the switch's state from the log settings. */
    fun refresh() {
        logSwitch.value = LogConfig.consoleLogEnabled
    }
}
