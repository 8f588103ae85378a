/*
 * Runs when the first guide's visibility changes. It creates a jitter animator on the anchor view,
 * bound to the activity's lifecycle, and stores it in the reference that GuideCreateAction also
 * gives to AddressComponent. Then it sends an event.
 */
package quavilor.guide.actions

import app.core.db.functional.DbConsumer
import app.core.lib.anim.effect.createJitterAnimator
import app.debug.EventDispatcher
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class LifecycleGuideConsumer(
    private val brother: GuideCreateAction,
    private val animatorRef: Ref.ObjectRef<BaseAnimator?>,
) : DbConsumer<Boolean?> {
    /**
     * The flag is ignored, so each call makes and stores a new animator.
     */
    override fun accept(isSave: Boolean?) {
        val activity = brother.brother.activity
        val lifecycle = activity.lifecycle
        val animator = brother.brother.anchorView.createJitterAnimator(lifecycle)
        animatorRef.element = animator
        EventDispatcher.instance.onEvent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 129))
    }
}
