package app.console.state

import app.base.mvvm.AbstractFileTask
import androidx.lifecycle.MutableLiveData

public class ConsoleViewModel : AbstractFileTask() {
    @JvmField
    public val shownFlag: MutableLiveData<Boolean> = MutableLiveData()
}
