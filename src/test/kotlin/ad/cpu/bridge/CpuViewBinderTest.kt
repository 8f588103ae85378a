/*
 * Follows one content item from the SDK callback to a bound list row. CpuAdListener wraps the SDK
 * items it is given into MediaItems and delivers them through the Consumer2. Binding such an item
 * with NewsTextDelegate must then register the row's views back on the SDK object. Item keeps the
 * four arguments of registerViewForInteraction so the test can destructure and inspect them.
 */
package ad.cpu.bridge

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.db.functional.ApiResult
import app.db.functional.Consumer2
import app.news.feed.ad.holder.delegate.NewsTextDelegate
import app.ui.popup.model.KeyValue
import app.ui.popup.model.MediaItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CpuViewBinderTest {
    /** A content-union item as the SDK would hand it (the stand-in SDK loads none); it keeps what a row registers. */
    private class Item : IBasicCPUData {
        /**
         * Null until registerViewForInteraction runs; afterwards it holds the root view, click
         * views, creative views and listener, in the order the test destructures them.
         */
        var registered: List<Any?>? = null
        override fun getType() = ""
        override fun getTitle() = "title"
        override fun getAuthor() = ""
        override fun getUpdateTime() = ""
        override fun getBrandName() = "brand"
        override fun getThumbUrl() = ""
        override fun getContentClickUrl() = ""
        override fun getImageUrls() = emptyList<String>()
        override fun getSmallImageUrls() = emptyList<String>()
        override fun onImpression(view: View) {}
        override fun handleClick(view: View) {}
        override fun registerViewForInteraction(
            view: View, clickViews: List<View>, creativeViews: List<View>, listener: IBasicCPUData.CpuNativeStatusCB
        ) {
            registered = listOf(view, clickViews, creativeViews, listener)
        }
    }

    @Test
    fun aBoundNewsRowHandsItsViewsToTheSdkItem() {
        val sdkItem = Item()
        var result: ApiResult<List<MediaItem>>? = null
        // One SDK item goes in, so single() on the delivered data fails the test unless exactly
        // one wrapped item comes out.
        CpuAdListener(KeyValue("channel", "1"), Consumer2 { result = it }).onAdLoaded(listOf(sdkItem))
        val item = result!!.data!!.single()

        val context = RuntimeEnvironment.getApplication()
        val delegate = NewsTextDelegate("slot")
        val holder = delegate.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))
        delegate.onBindViewHolder(holder, item)

        val (root, clickViews, creativeViews, listener) = sdkItem.registered!!
        assertSame(holder.itemView.rootView, root)
        // Two click views are registered and the creative list stays empty; the listener is a
        // NativeStatusCallback carrying the delegate's slot key and the very item that was bound.
        assertEquals(2, (clickViews as List<*>).size)
        assertEquals(emptyList<View>(), creativeViews)
        listener as CpuAdListeners.NativeStatusCallback
        assertEquals("slot", listener.key)
        assertSame(item, listener.item)
    }
}
