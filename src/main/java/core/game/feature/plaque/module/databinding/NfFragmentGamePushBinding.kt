package core.game.feature.plaque.module.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout nf_fragment_game_push, the plaque page's (AdPFragment) root: its ads open in their own activity (written by hand). */
class NfFragmentGamePushBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        setRootTag(root)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NfFragmentGamePushBinding(null, inflater.inflate(R.layout.nf_fragment_game_push, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
