/*
 * Popup listing the given Payload folders in a vertical RecyclerView, sized to full screen width
 * and 70% of screen height. Outside touches reach DismissTouchListener, which dismisses it.
 * Dismissal restores the activity window's alpha to fully opaque, then notifies an optional
 * DismissListener.
 */
package app.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.base.util.ui.display.ScreenUtil
import app.folder.R
import app.folder.adapter.FolderAdapter
import app.network.request2.Payload

class FolderPopupWindow(val activity: Activity, val folders: List<Payload>) : PopupWindow() {


    lateinit var recyclerView: RecyclerView
    val adapter: FolderAdapter

    /**
     * Optional; when set, it is told after each dismissal.
     */
    var listener: DismissListener? = null


    init {
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.change_bg_popwindow_folder, null)
        recyclerView = contentView.findViewById(R.id.rv_main_imageFolders)
        recyclerView.layoutManager = LinearLayoutManager(this.activity)
        adapter = FolderAdapter(this.activity, folders)
        recyclerView.adapter = adapter
        setContentView(contentView)
        width = ScreenUtil.screenWidth()
        // For example, a 2000-pixel-tall screen gives a height of 1400, truncated toward zero.
        height = (ScreenUtil.screenHeight() * 0.7).toInt()
        setBackgroundDrawable(ColorDrawable())
        // Lets touches beyond the popup arrive as ACTION_OUTSIDE for the interceptor set below.
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(DismissTouchListener(this))

    }

    override fun dismiss() {
        super.dismiss()
        //popWindow隐藏时恢复屏幕正常透明度
        val wl: WindowManager.LayoutParams = activity.window.attributes
        wl.alpha = 1.0f
        activity.window.attributes = wl
        if (listener != null) {
            listener!!.onDismiss()
        }
    }

    interface DismissListener {
        fun onDismiss()
    }
}
