/*
 * Adds the view model's latest scan results to an ARouter Postcard for the next page.
 */
package app.scenes.network.check.fragment

import com.alibaba.android.arouter.facade.Postcard
import app.model.pair.StringPair
import app.ui.binding.base.BaseBindingFragment

/**
 * 传递扫描结果给下一页
 * */
internal class ScanResultsPostcardLambda(private val owner: BaseBindingFragment<*, *>) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        owner.mModel.let {
            // The cast throws if the owner's model is any other type.
            it as NetworkCheckViewModel
            val activeNetwork = it.scanResults.value
            // scanWifiDevice posts ArrayList copies. A null value from before any scan fails this
            // check, so nothing is added.
            if (activeNetwork is ArrayList<StringPair>) {
                postcard.withParcelableArrayList(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 62), activeNetwork)
            }
        }
    }
}
