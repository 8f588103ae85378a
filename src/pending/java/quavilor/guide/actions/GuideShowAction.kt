/*
 * Builds and shows the second guide step over the owner's anchor view after dismissing any guide
 * already stored on the volume. Unlike GuideCreateAction, it has a mask alpha of 0 and lets
 * outside taps through. Two references, one for an animator and one for a Job, start empty.
 * ConfigWrapper and GuideDismissConsumer share them, and the consumer stops whatever animator and
 * Job they hold when it runs.
 */
package quavilor.guide.actions

import app.core.lib.util.dp
import app.core.module.dazibao.R
import app.ui.dialog.callbacks.CheckedClickListener
import app.ui.dialog.callbacks.DismissCallbacks
import app.ui.guide.item.ImageViewFactory
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class GuideShowAction(
    val owner: FragmentBinder,
) : () -> Unit {
    override fun invoke() {
        val animatorRef = Ref.ObjectRef<BaseAnimator?>()
        val dialogRef = Ref.ObjectRef<Job?>()
        val volume = owner.volume
        volume.guide?.dismiss()

        val activity = owner.activity
        val anchorView = owner.anchorView
        val saveListener = GuideSaveClickListener(this)
        val config = ConfigWrapper(this, animatorRef, dialogRef)
        val dismissConsumer = GuideDismissConsumer(animatorRef, dialogRef)

        val builder = Guide.Builder()
        builder.setTargetView(anchorView)
        // Alpha is 0 here, while the first step uses 178.
        builder.setAlpha(0)
        builder.setTargetPadding(dp(8f))
        builder.setTargetCorner(dp(8f))
        builder.config.overlayTarget = false
        builder.setOutsideTouchable(true)
        builder.setOnVisibilityChangedListener(DismissCallbacks(config, dismissConsumer))
        builder.setOnTargetClickListener(CheckedClickListener(saveListener))
        builder.addComponent(ImageViewFactory(R.drawable.quavilor_img_guide_click_2))
        val guide = builder.create(activity)
        guide.show(activity)
        // Kept on the volume so the next invoke dismisses it before building another.
        volume.guide = guide
    }
}
