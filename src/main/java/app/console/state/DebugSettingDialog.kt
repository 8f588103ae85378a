package app.console.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.dialog.BaseDialogFragment
import app.console.ConsoleEnv

/** The console's dialog of the debug settings (opened by its debug row): the debug and log states. In no file. */
class DebugSettingDialog : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = "${ConsoleEnv.isDebugMode()} ${ConsoleEnv.isLogEnabled()}" }
}
