/*
 * Click listener that, on each click, dispatches an event and then opens a page through Navigator,
 * using the fragment's context and two fixed strings.
 */
package app.fenriza.fragment.listener

import android.view.View

import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

import app.router.page.launch.Navigator
import app.debug.EventDispatcher

import oooO00o0.o0ooOOo.oooOOOo0

class AdLoaderDelegate(private val fragment: FenriZaFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.dispatch(oooOOOo0.oO0o0o00(byteArrayOf(), 97))
        // requireContext throws if the fragment is not attached when the click arrives.
        val context = fragment.requireContext()
        Navigator.open(
            context,
            oooOOOo0.oO0o0o00(byteArrayOf(), 45),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 137)
        )
    }
}
