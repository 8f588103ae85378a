/*
 * Opens a routed screen and then finishes the activity that hosts the guide dialog, rather than
 * only dismissing it.
 */
package app.ui.cleanup

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class NavigateFinishListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance()
            .build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 164))
            .navigation()
        fragment.requireActivity().finish()
    }
}
