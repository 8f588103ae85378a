/*
 * Opens a routed screen, advances and saves the guide dialog's step, then dismisses the dialog.
 */
package app.ui.cleanup

import android.view.View
import app.storage.KeyValueStore
import com.alibaba.android.arouter.launcher.ARouter

class NavigateDismissListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance()
            .build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 252))
            .navigation()
        // The step is incremented before saving, so step 1 is stored as 2.
        fragment.step++
        KeyValueStore.getInstance().setStoredInt(fragment.step)
        fragment.dismiss()
    }
}
