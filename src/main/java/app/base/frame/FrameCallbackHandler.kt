/*
 * Choreographer frame callback that makes the host fragment its binding's lifecycle owner.
 */
package app.base.frame

import android.view.Choreographer

class FrameCallbackHandler(val host: BaseBindingFragment) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        host.requireBinding().lifecycleOwner = host
    }

}
