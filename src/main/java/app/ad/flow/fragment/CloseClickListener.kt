/*
 * On click, reports AdStatus.CLOSE to the host's status listener first, then dismisses or finishes
 * the host.
 */
package app.ad.flow.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class CloseClickListener(@JvmField val host: UnlockFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.statusListener.accept(AdStatus.CLOSE)
        with(UnlockFragment) { host.dismissOrFinish() }
    }
}
