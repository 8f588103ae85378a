/*
 * Binds the volume tool's page: title bar, Lottie animation, progress text, action view and list,
 * each found once by id.
 */
package app.scenes.lib.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar

/** Binding of layout audio_fragment, the volume tool's page (written by hand). */
class AudioFragmentBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val titleBar: NewTitleBar = root.findViewById(R.id.title_bar)
    @JvmField val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)
    @JvmField val progressText: TextView = root.findViewById(R.id.progress_text)
    @JvmField val actionView: View = root.findViewById(R.id.action_view)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    init {
        setRootTag(root)
    }

    /**
     * Inflates against parent without attaching, so parent still supplies the layout params. The
     * view is then added to parent only when attach is true, and a null parent with attach true
     * adds nothing. The binding gets a null component.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            AudioFragmentBinding(null, inflater.inflate(R.layout.audio_fragment, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
