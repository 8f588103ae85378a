package app.feature.core.changebg.edit.callbacks

import android.view.View
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

/** Shows the edit panels (layers and tools) while the value is true, else the result panel. */
class EditPanelObserver(private val activity: BackgroundEditActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val editing = value != false
        activity.binding.layerPanel.visibility = if (editing) View.VISIBLE else View.INVISIBLE
        activity.binding.toolPanel.visibility = if (editing) View.VISIBLE else View.INVISIBLE
        activity.binding.stickerPanel.visibility = if (editing) View.INVISIBLE else View.VISIBLE
        activity.stickerView.isLocked = !editing
    }
}
