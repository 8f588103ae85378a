package ad.cpu.bridge

import android.content.Context
import app.ui.popup.model.MediaItem
import com.baidu.mobads.sdk.api.IBasicCPUData

/** The Baidu content-union listeners of the news rows (no code in the tree; written from their callers). */
object CpuAdListeners {
    /** The state listener of a news item whose row views CpuViewBinder hands to the SDK: the row's context, key and item. */
    class NativeStatusCallback(val context: Context, val key: String, val item: MediaItem) : IBasicCPUData.CpuNativeStatusCB
}
