package app.landing.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_item_task (written by hand: the data-binding compiler doesn't run here). */
class ScenesItemTaskBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val tvTaskName: android.widget.TextView = root.findViewById(R.id.tv_task_name)
    @JvmField val ivTaskDone: android.widget.ImageView = root.findViewById(R.id.iv_task_done)
    @JvmField val vTaskRunning: View = root.findViewById(R.id.v_task_running)
    init {
        setRootTag(root)
    }
}
