package app.ad.cpu.feed

import android.view.View
import ad.ui.cache.FeedItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import oooO00o0.ooOoO0OO.oOooooo0.oooOOOo0

class CpuAdItem: FeedItem() {

    companion object Companion

    var cpuData: IBasicCPUData? = null

    var viewBinder: oooOOOo0<View>? = null

    var label = ""

}
