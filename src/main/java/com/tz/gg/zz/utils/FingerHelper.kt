/*
 * Places a Lottie gesture animation over a target view inside a container, playing it once or
 * looping it. The constructor registers the helper on the owner's lifecycle. showFingerAnim builds
 * a new animation view from the stored asset folder and asset, positions it using both views'
 * window locations, and adds it to the container. removeFromParent detaches a view, such as the
 * one returned, from its parent.
 */
package com.tz.gg.zz.utils

import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView

class FingerHelper(
    private var imageAssetsFolder: String,
    private var animationAsset: String,
    private var repeat: Boolean,
    private val owner: LifecycleOwner
) : DefaultLifecycleObserver {
    /**
     * Holds the view from the latest showFingerAnim call and is replaced on each call.
     */
    private var animView: LottieAnimationView? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        // Does nothing if showFingerAnim has not yet created a view.
        animView?.cancelAnimation()
    }

    fun removeFromParent(view: View?) {
        // A null view, a view with no parent, or a parent that is not a ViewGroup leaves
        // everything unchanged.
        view?.let { v ->
            v.parent?.let { parent ->
                if(parent is ViewGroup){
                    parent.removeView(v)
                }
            }
        }
    }

    /**
     * adContainer : 手势动画的容器
     * relativeTargetView : 手势定位的目标View
     * animOffsetX : 偏移
     * animOffsetY : 偏移
     * size : 宽、高，默认60dp，单位dp
     */
    fun showFingerAnim(
        adContainer: ViewGroup,
        relativeTargetView: View,
        animOffsetX: Int = 0,
        animOffsetY: Int = 0,
        size: Float = 60f
    ) : View {
        // Both positions are window coordinates, so their difference gives the target's offset
        // inside the container.
        val containerLoc = IntArray(2)
        val targetViewLoc = IntArray(2)
        adContainer.getLocationInWindow(containerLoc)
        relativeTargetView.getLocationInWindow(targetViewLoc)

        val context = adContainer.context
        animView = LottieAnimationView(context)
        animView!!.apply {
            imageAssetsFolder = this@FingerHelper.imageAssetsFolder
            setFailureListener { } // the asset names are hidden: no animation loads here
            setAnimation(this@FingerHelper.animationAsset)
            if(repeat) repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
        // Width and height are the same value, size times the system display density, rounded: 60
        // at density 2.0 gives 120.5, so 120 px.
        val dp100 = (Resources.getSystem().displayMetrics.density * size + 0.5f).toInt()
        val dpHeight = (size * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        // The left edge sits at the target's horizontal centre plus animOffsetX.
        animView!!.x = (targetViewLoc[0] - containerLoc[0] + relativeTargetView.width/2 + animOffsetX).toFloat()
        // Centres the animation vertically on the target: a 200 px target with a 120 px animation
        // adds 40 px below the target's top.
        animView!!.y = (targetViewLoc[1] - containerLoc[1] + (relativeTargetView.height-dpHeight)/2 + animOffsetY).toFloat()
        val codeLayoutParams = ViewGroup.LayoutParams(
            dp100,
            dpHeight
        )
        adContainer.addView(animView, codeLayoutParams)
        return animView!!
    }
}
