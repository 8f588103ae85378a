package app.console.state

import app.base.core.lib.arch.viewmodel.task.AbstractFileTask
import oooO00o0.oo0OoOo0.oOOO_2

public class ConsoleViewModel : AbstractFileTask() {
    @JvmField
    public val shownFlag: oOOO_2<Boolean> = oOOO_2()
}
