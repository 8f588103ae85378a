/*
 * Reacts to each new ImgConfig by making the content layout scroll with the AppBarLayout and then
 * passing the config to the fragment's view model.
 */
package app.fenriza.fragment.listener

import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.network.api2.ImgConfig
import app.download.util.Logger
import app.camera.databinding.MainPagerBaseBinding
import app.strings.ByteStringDecoder

class FenriZaObserver<T>(private val fragment: FenriZaFragment) : Observer<ImgConfig> {
    override fun onChanged(config: ImgConfig) {
        Logger.DEFAULT.logger().info(ByteStringDecoder.decode(byteArrayOf(), 175))
        // The cast assumes the binding is a MainPagerBaseBinding; any other binding type throws
        // here.
        val binding = fragment.requireBinding() as MainPagerBaseBinding
        // 1 is AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        (binding.contentLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 1
        val viewModel = fragment.getViewModel()
        viewModel.setConfig(config)
    }
}
