/*
 * Shows a cancelable AlertDialog built from an inflated failure layout, whose button (found by id
 * and cast to Button) cancels the dialog when tapped.
 */
package app.core.cleanup.feature.tools.ui.page.failure

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import cn.dsiandroidro.tedctsvoltage.R.id as GuideResIds
import cn.dsiandroidro.tedctsvoltage.R.layout as GuideResLayouts

fun showFailureDialog(context: Context) {
    val root = View.inflate(context, GuideResLayouts.cleanupx_open_tools_failure, null)
    val button = root.findViewById<View>(GuideResIds.button) as Button

    val builder = AlertDialog.Builder(context)
    builder.setView(root)
    builder.setCancelable(true)
    val dialog = builder.create()
    dialog.show()

    // The listener is set after create() so the lambda can capture the dialog it cancels.
    button.setOnClickListener {
        dialog.cancel()
    }
}
