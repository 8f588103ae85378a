package app.tools.failure

import android.content.Context

/** What SettingsOpenerImpl calls when a system screen can't be opened: the tools' "open failed" dialog. */
object SettingsFailureHandler {
    fun showFailureDialog(context: Context) = app.core.cleanup.feature.tools.ui.page.failure.showFailureDialog(context)
}
