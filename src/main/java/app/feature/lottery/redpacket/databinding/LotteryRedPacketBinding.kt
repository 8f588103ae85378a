/*
 * Holds the red-packet dialog's four text views, found by id when the binding is built. The
 * companion's inflate always inflates unattached, then adds the view to the parent only when
 * attachToParent is true and a parent exists, so the binding's root is always the layout's own
 * view.
 */
package app.feature.lottery.redpacket.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.feature.lottery.redpacket.R

/** Binding of layout lottery_red_packet (written by hand: the data-binding compiler doesn't run here). */
class LotteryRedPacketBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val levelText: android.widget.TextView = root.findViewById(R.id.red_packet_level)
    @JvmField val watchAdButton: android.widget.TextView = root.findViewById(R.id.red_packet_watch_ad)
    @JvmField val dismissText: android.widget.TextView = root.findViewById(R.id.red_packet_dismiss)
    @JvmField val btnClose: android.widget.TextView = root.findViewById(R.id.red_packet_close)

    /**
     * Tags the root with this binding so the binding can be found again from the view.
     */
    init {
        setRootTag(root)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            LotteryRedPacketBinding(inflater.inflate(R.layout.lottery_red_packet, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
