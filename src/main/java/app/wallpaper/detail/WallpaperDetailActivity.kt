/*
 * Full-screen wallpaper detail screen. prepareData copies a wallpaper id and a parcelable
 * wallpaper list from the launching intent into two fields. initContent sets the window up for
 * edge-to-edge display, asks ARouter for a fragment built from those fields, and adds it over the
 * content view. initContent therefore relies on prepareData having filled the fields first;
 * otherwise it passes id 0 and an empty list.
 */
package app.wallpaper.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ui.AppBaseActivity
import app.debug.EventDispatcher

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : AppBaseActivity() {
    @JvmField
    var wallpaperId: Int = 0
    @JvmField
    var wallpapers: List<*> = ArrayList<Any>()

    override fun initContent() {
        // 沉浸式显示
        val window: Window = this.window
        val view: View? = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0oOoOoO(byteArrayOf(), 76, window, 0)
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0oo0OO(byteArrayOf(), 153, view, 1280)
        // Cutout mode exists from API 28. Short-edges mode lets the layout extend into the display
        // cutout, and the attributes are assigned back to the window so the change takes effect.
        if (Build.VERSION.SDK_INT >= 28) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        val decorView = this.window.decorView
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0oo0OO(byteArrayOf(), 108, decorView, 9216)
        EventDispatcher.instance.dispatch(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 177))
        // Any failure while building or navigating becomes null, so the screen just shows no
        // preview. That includes a wallpaper list that is not an ArrayList, or a result that is
        // not a Fragment.
        val fragment =
            runCatching { ARouter.getInstance().build(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 122))
                .withInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 221), wallpaperId)
                .withParcelableArrayList(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 89),
                    wallpapers as ArrayList<Parcelable>
                ).navigation() }.getOrNull() as? Fragment
        // 加载壁纸预览
        if (fragment != null) {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                add(android.R.id.content, fragment, fragment.javaClass.simpleName)
            }.commit()
        }
    }

    override fun prepareData(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // Both extras are required. A missing bundle or list makes the !! throw instead of leaving
        // the default values.
        wallpaperId = extras?.getInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 52))!!
        wallpapers = extras.getParcelableArrayList<Parcelable>(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 131)
        )!!
    }
}
