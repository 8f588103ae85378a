/*
 * On click, dispatches an event, then looks up an H5Play service and calls canPlay with the
 * fragment's context.
 */
package app.fenriza.fragment.listener

import android.app.Activity
import android.view.View
import app.debug.EventDispatcher
import app.link.router.ServiceLocator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import com.tz.gg.pipe.h5.H5Play
import app.strings.ByteStringDecoder

class H5PlayClickListener(private val fragment: FenriZaFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.instance.dispatch(ByteStringDecoder.decode(byteArrayOf(), 6))
        val activity = fragment.activity
        // Returning when the fragment has no activity keeps requireContext below from throwing; a
        // missing service also ends the click without any action.
        if (activity !is Activity) return
        val h5Play = ServiceLocator.findService<H5Play>(ByteStringDecoder.decode(byteArrayOf(), 222))
            ?: return
        h5Play.canPlay(fragment.requireContext())
    }
}
