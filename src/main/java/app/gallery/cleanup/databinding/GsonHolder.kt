package app.gallery.cleanup.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout cleanupx_dialog_album_guide (by hand), the album guide AlbumGuideDialog (which names it
 * DialogAlbumGuideBinding): its title, the guide steps' group and the final step's group. */
class GsonHolder(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val guideGroup: View = root.findViewById(R.id.guide_group)
    @JvmField val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)
    @JvmField val guideText: TextView = root.findViewById(R.id.guide_text)
    @JvmField val nextButton: View = root.findViewById(R.id.next_button)
    @JvmField val finalGroup: View = root.findViewById(R.id.final_group)
    @JvmField val finishButton: View = root.findViewById(R.id.finish_button)
    @JvmField val closeButton: View = root.findViewById(R.id.close_button)

    init {
        setRootTag(root)
    }
}
