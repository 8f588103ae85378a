package ad.flow.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ad.dialog.AdLauncher
import app.ad.slot.model.AdStatusObserver
import app.db.functional.Consumer2
import com.tz.gg.appproxy.config.bean.FlowPath
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The video unlock page of a flow (ErrorAwareFlowFactory; written from its calls): it shows the full-screen ad of its
 * slot ([argumentKey]) through AdLauncher, hands each status to [callback], and leaves once the ad is closed or failed.
 */
class UnlockVideoFragment : Fragment() {
    var callback: AdStatusObserver? = null
    var flowPath: FlowPath? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val slot = arguments?.getString(argumentKey).orEmpty()
        AdLauncher.show(requireContext(), AdActivity.AdRequest(slot), true, Consumer2<AdStatus> { status ->
            callback?.onChanged(status)
            if (status == AdStatus.CLOSE || status == AdStatus.ERROR) exitOrFinish()
        })
    }

    fun exitOrFinish() {
        activity?.finish()
    }

    companion object {
        const val argumentKey = "slot"
        const val logTag_UnlockVideoFragment = "UnlockVideoFragment"
    }
}
