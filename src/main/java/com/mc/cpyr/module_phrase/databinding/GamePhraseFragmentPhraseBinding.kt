package com.mc.cpyr.module_phrase.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.R

/**
 * Binding of layout game_phrase_fragment_phrase, the idiom game's page (written by hand: the data-binding compiler
 * doesn't run here; its other names are FragmentPhraseBinding and PhraseViewHolder). The page's observers name the
 * header and the remaining-tries text twice.
 */
class GamePhraseFragmentPhraseBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val goldFlyContainer: FrameLayout = root as FrameLayout
    @JvmField val toolbar: CommonHeaderToolbar = root.findViewById(R.id.phrase_toolbar)
    @JvmField val headerToolbar: CommonHeaderToolbar = toolbar
    @JvmField val questionCountView: TextView = root.findViewById(R.id.phrase_question_count)
    @JvmField val attemptCountView: TextView = root.findViewById(R.id.phrase_attempt_count)
    @JvmField val optionRecyclerView: RecyclerView = root.findViewById(R.id.phrase_board)
    @JvmField val phraseRecyclerView: RecyclerView = root.findViewById(R.id.phrase_options)
    @JvmField val remainingOpsView: TextView = root.findViewById(R.id.phrase_remaining)
    @JvmField val remainingView: TextView = remainingOpsView
    @JvmField val awardView: ImageView = root.findViewById(R.id.phrase_award)
    @JvmField val adContainer: FrameLayout = root.findViewById(R.id.phrase_ad_container)

    init {
        setRootTag(root)
    }
}
