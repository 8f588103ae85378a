/*
 * Each click advances the dialog's step and saves the new value into the shared key-value store.
 */
package app.ui.cleanup

import android.view.View
import app.storage.KeyValueStore

class IncrementClickListener(@JvmField val dialog: AlbumGuideDialog) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.step++
        // 写存储
        KeyValueStore.getInstance().setStoredInt(dialog.step)
    }
}
