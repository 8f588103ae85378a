package app.lock.charge.ui.kit.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.lock.charge.data.viewmodel.ChargeViewModel
import app.lock.charge.ui.kit.R

/**
 * Binding of layout lsc__layout_bat_cha_kl_container, the charge-lock page (written by hand: the data-binding compiler
 * doesn't run here): its settings icon, title and news container; [vm] shows the battery level and whether it charges.
 */
class LscBatChaKlContainerBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val animationHelper: View = root.findViewById(R.id.animation_helper)
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val container: FrameLayout = root.findViewById(R.id.container)
    @JvmField val level: TextView = root.findViewById(R.id.level)
    @JvmField val chargeState: View = root.findViewById(R.id.charge_state)

    var vm: ChargeViewModel? = null
        set(value) {
            field = value
            val owner = lifecycleOwner ?: return
            value?.level?.observe(owner) { level.text = "$it%" }
            value?.charging?.observe(owner) { chargeState.visibility = if (it) View.VISIBLE else View.INVISIBLE }
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            LscBatChaKlContainerBinding(null, inflater.inflate(R.layout.lsc__layout_bat_cha_kl_container, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
