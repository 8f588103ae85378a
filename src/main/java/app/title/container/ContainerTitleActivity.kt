/*
 * Builds a container screen with a toolbar: configureWindow inflates the data-bound layout, lets
 * content draw behind the system bars and routes toolbar navigation to back handling. Fragments go
 * into the layout's container view, and both title setters copy the title onto the toolbar.
 */
package app.title.container

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import cn.dsiandroidro.tedctsvoltage.R.layout as Layouts
import app.lifecycle2.databinding.ContainerTitleBinding
import app.ui.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.databinding.DataBindingUtil as BindingUtils

/**
 * 带有标题栏的容器页面
 */
@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {

    override fun getContainerId(): Int =
        binding.containerLayout.id

    lateinit var binding: ContainerTitleBinding

    override fun configureWindow(savedInstanceState: Bundle?) {
        // getContainerId and both setTitle overrides read the lateinit binding, so they throw if
        // called before this assignment runs.
        binding = BindingUtils.setContentView(this, Layouts.open_activity_container_title) as ContainerTitleBinding
        window.run {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // The short-edges cutout mode only exists from API 28, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 28) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        binding.titleBar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.titleBar.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.titleBar.toolbar.setTitle(titleId)
    }
}
