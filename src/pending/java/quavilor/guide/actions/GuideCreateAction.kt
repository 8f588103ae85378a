/*
 * Builds and shows the first guide step over the anchor view after dismissing any guide the owner
 * already holds. One animator reference starts empty and is shared by the two visibility
 * consumers: LifecycleGuideConsumer fills it with a jitter animator, and AddressComponent gets the
 * same reference. Taps on the target go to GuideTimestampClickListener and
 * GuideReportClickListener through CheckedClickPair.
 */
package quavilor.guide.actions

import app.core.lib.util.dp
import app.core.module.dazibao.R
import app.ui.dialog.callbacks.CheckedClickPair
import app.ui.dialog.callbacks.DismissPairHandler
import app.ui.guide.item.GuideItemFactory
import app.ui.guide.item.ImageViewFactory
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class GuideCreateAction(
    val brother: GuideOnShownAction
) : () -> Unit {

    override fun invoke() {
        val animatorRef = Ref.ObjectRef<BaseAnimator?>()
        // Dismiss first so an earlier guide is not left showing under the new one.
        brother.owner.guide?.dismiss()

        val activity = brother.activity
        val anchorView = brother.anchorView
        val timestampListener = GuideTimestampClickListener(this)
        val lifecycleConsumer = LifecycleGuideConsumer(this, animatorRef)
        val reportConsumer = AddressComponent(animatorRef)

        val builder = Guide.Builder()
        builder.setTargetView(anchorView)
        builder.setAlpha(178)
        builder.setTargetPadding(dp(8f))
        builder.setTargetCorner(dp(8f))
        builder.config.overlayTarget = false
        // Outside taps are off here, while GuideShowAction turns them on.
        builder.setOutsideTouchable(false)
        builder.setOnVisibilityChangedListener(DismissPairHandler(lifecycleConsumer, reportConsumer))
        builder.setOnTargetClickListener(CheckedClickPair(timestampListener, GuideReportClickListener))
        builder.addComponent(ImageViewFactory(R.drawable.quavilor_img_guide_click_1))
        builder.addComponent(GuideItemFactory(GuideCreateClickListener(this)))
        val guide = builder.create(activity)
        guide.show(activity)
        // Stored on the owner so the next invoke can dismiss it first.
        brother.owner.guide = guide
    }
}
