/*
 * Click listener for a detail item that logs an event, then reports the clicked view and the
 * holder's position to the adapter's item click listener.
 */
package app.ads.camera.listener

import android.view.View

import app.download.util.Logger
import com.mc.cpyr.common.binder.WallpaperItemBinder as WallpaperDetailAdapter

class ItemClickListener(
    val adapter: WallpaperDetailAdapter,
    val holder: DetailViewHolder2
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        Logger.getInstance().log(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 227)
        )
        // The position is looked up on each click rather than stored, and it is passed on without
        // a range check.
        val pos = adapter.getPosition(holder)
        adapter.itemClickListener.onItemClick(v, pos)
    }
}
