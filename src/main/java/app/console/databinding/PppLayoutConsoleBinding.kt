/*
 * Finds the console's switch and list by id once, when the binding is built. Setting vm wires the
 * switch both ways: LiveData changes tick the box, and taps write back into the LiveData.
 */
package app.console.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.console.state.ConsoleViewModel
import cn.dsiandroidro.tedctsvoltage.R

/**
 * Binding of layout ppp_layout_console, the console's log switch and rows (written by hand): the switch is bound both
 * ways to the view model's logSwitch.
 */
class PppLayoutConsoleBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val logSwitch: CheckBox = root.findViewById(R.id.console_check)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    var vm: ConsoleViewModel? = null
        set(value) {
            field = value
            // Drops the previous listener first, so a replaced or null vm no longer receives the
            // switch's writes.
            logSwitch.setOnCheckedChangeListener(null)
            if (value == null) return
            // lifecycleOwner must be set before vm, or the !! throws. A null value shows
            // unchecked. Setting isChecked to the state it already has fires no listener, so the
            // write-back below does not loop.
            value.logSwitch.observe(lifecycleOwner!!) { logSwitch.isChecked = it ?: false }
            logSwitch.setOnCheckedChangeListener { _, checked -> value.logSwitch.value = checked }
        }

    init {
        setRootTag(root)
    }

    companion object {
        /**
         * Inflates without attaching and then adds the view to parent itself when attach is true;
         * a null parent skips the add.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PppLayoutConsoleBinding(null, inflater.inflate(R.layout.ppp_layout_console, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
