package app.redpacket.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.redpacket.R

/**
 * Binding of layout libcommon_dialog_phrase_wrong_tips, the idiom game's wrong-answer tip (written by hand: the
 * data-binding compiler doesn't run here). Its callers name the close button twice: closeView and btnClose.
 */
class TextCountdownBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val closeView: android.widget.TextView = root.findViewById(R.id.wrong_tips_close)
    @JvmField val btnClose: android.widget.TextView = closeView
    @JvmField val tvCountdown: android.widget.TextView = root.findViewById(R.id.wrong_tips_countdown)
    @JvmField val actionButton: android.widget.TextView = root.findViewById(R.id.wrong_tips_action)
    @JvmField val adContainer: android.widget.FrameLayout = root.findViewById(R.id.wrong_tips_ad_container)

    init {
        setRootTag(root)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            TextCountdownBinding(inflater.inflate(R.layout.libcommon_dialog_phrase_wrong_tips, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
