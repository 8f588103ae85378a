package app.console.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.dialog.BaseDialogFragment
import app.console.config.RemoteConfigStore

/** The console's dialog of the strategy config in full (opened by its strategy row). In no file: written from its call. */
class ConfigDetailDialog : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = RemoteConfigStore.current().toString() }
}
