/*
 * Supplies a guide item view to code that works through LayoutProvider. It inflates a view binding
 * and forwards throttled clicks on one text view to an optional listener.
 */
package app.ui.guide.item

import android.view.LayoutInflater
import android.view.View

import app.permission.throttledClicks
import app.ui.overlay.state.LayoutProvider

import app.ui.databinding.GuideItemBinding

class GuideItemFactory(private val clickListener: View.OnClickListener?):LayoutProvider {
    override val width: Int = 48
    override val height: Int = 4
    override val spacing: Int = 90
    override val maxCount: Int = -18
    override fun createView(inflater: LayoutInflater): View {
                val binding = GuideItemBinding.inflate(inflater)
        binding.quavilorItemGuideStartGameTv.throttledClicks {
            // With a null listener, taps on the text view do nothing.
            clickListener?.onClick(it)
        }
        return binding.root
    }
}
