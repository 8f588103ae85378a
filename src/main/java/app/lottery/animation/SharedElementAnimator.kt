/*
 * Animates one or more copies of a source view, each moving from the source's place to the place
 * and size of a target view, inside a root ViewGroup. animateSharedElement measures both views
 * relative to the root, adds an ImageView proxy to the root at the source's position and size, and
 * starts a delayed tween for each copy. applyTransform places and sizes a view at a fraction of
 * the way between two Bounds. Bounds carries a left and top position plus a width and height.
 */
package app.lottery.animation

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.common.ui.widget.anim.factory.AnimatorFactory
import app.animation.animator.ValueAnimatorTween
import app.strings.ByteStringDecoder
import app.security.text.builder.BuilderStringDecoder
import support.text.StringDecoder

object SharedElementAnimator {

    init {
        ByteStringDecoder.decode(byteArrayOf(), 74)
    }

    /**
     * Callbacks that only the first copy's tween receives; update takes a Float value.
     */
    interface TransitionListener {
        fun onAnimationStart(animation: Animator)
        fun update(animation: Float)
        fun onAnimationEnd(animation: Animator)
    }
    fun animateSharedElement(
        root: ViewGroup?,
        node: View?,
        parent: View,
        nodeCount: Int,
        transitionListener: TransitionListener
    ) {
        // A zero or negative count logs a warning and adds no views.
        if (nodeCount <= 0) {
            Log.w(ByteStringDecoder.decode(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 194) + nodeCount)
            return
        }

        // Each copy gets its own proxy and tween, so nodeCount 3 starts tweens after 0, 200 and
        // 400 ms, and the last one ends 1200 ms after the call.
        for (index in 0 until nodeCount) {
            // Only the first copy reports to the listener
            val listener = if (index == 0) {
                transitionListener
            } else {
                null
            }
            // Each copy starts 200 ms after the previous one
            val startDelay = index * 200L


            // If root or node is null, this iteration only logs a warning, so every copy is
            // skipped; parent cannot be null by its type.
            if (root != null && node != null) {


                if (startDelay < 0) {
                    Log.w(ByteStringDecoder.decode(byteArrayOf(), 95), ByteStringDecoder.decode(byteArrayOf(), 228) + startDelay)

                } else {
                    // Window locations are taken for all three views and the root's is subtracted,
                    // giving coordinates relative to the root, where the proxy's x and y apply.
                    // Example: root at (0, 100) and node at (40, 260) give a start of left 40, top
                    // 160.
                    val rootOffsetOnScreen = IntArray(2)
                    val originBoundsOnScreen = IntArray(2)
                    val targetBoundsOnScreen = IntArray(2)

                    root.getLocationInWindow(rootOffsetOnScreen)
                    node.getLocationInWindow(originBoundsOnScreen)
                    parent.getLocationInWindow(targetBoundsOnScreen)

                    // Despite their names, right and bottom hold the view's width and height, not
                    // edge coordinates.
                    val startBounds = Bounds(
                        left = originBoundsOnScreen[0] - rootOffsetOnScreen[0],
                        top = originBoundsOnScreen[1] - rootOffsetOnScreen[1],
                        right = node.width,
                        bottom = node.height
                    )

                    val endBounds = Bounds(
                        left = targetBoundsOnScreen[0] - rootOffsetOnScreen[0],
                        top = targetBoundsOnScreen[1] - rootOffsetOnScreen[1],
                        right = parent.width,
                        bottom = parent.height
                    )

                    // Copy of the source view that travels inside the root
                    val proxyView = ImageView(root.context)

                    // DrawableProvider is checked before ImageView; any other view lends its
                    // background drawable to the proxy.
                    if (node is DrawableProvider) {
                        proxyView.setImageDrawable(node.drawable)
                    } else if (node is ImageView) {
                        proxyView.setImageDrawable(node.drawable)
                    } else {
                        proxyView.background = node.background
                    }

                    proxyView.x = startBounds.left.toFloat()
                    proxyView.y = startBounds.top.toFloat()
                    // The proxy starts with the source's size; applyTransform later changes these
                    // layout params.
                    root.addView(proxyView, ViewGroup.LayoutParams(startBounds.right, startBounds.bottom))

                    val effectFactory = AnimatorFactory.create(node.context, null, 1)

                    if (effectFactory != null) {
                        // The tween waits startDelay ms, then runs for 800 with an
                        // accelerate-decelerate interpolator over the range 0 to 1.
                        ValueAnimatorTween(effectFactory
                            , LiveDataObserver(effectFactory, listener, proxyView, startBounds, endBounds, root, startDelay))
                            .startDelayed(startDelay,800,AccelerateDecelerateInterpolator(),0.0f, 1.0f)

                    }

                }
            } else {
                Log.w(StringDecoder.decode(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 44) + root + ByteStringDecoder.decode(byteArrayOf(), 103) + node + ByteStringDecoder.decode(byteArrayOf(), 214) + parent)
            }
        }
    }

    // Moves and resizes the view between the two bounds by the given fraction
    fun applyTransform(
        view: View,
        start: Bounds,
        end: Bounds,
        fraction: Float
    ) {
        // Despite the names, these are the interpolated left and top. Example: start left 100, end
        // left 300 and fraction 0.25 give x = 150.
        val startCenterX = start.left + (end.left - start.left) * fraction
        val startCenterY = start.top + (end.top - start.top) * fraction

        view.x = startCenterX
        view.y = startCenterY

        // Width and height interpolate the same way and are truncated by toInt, so 50.9 becomes
        // 50.
        val width = start.right + (end.right - start.right) * fraction
        val height = start.bottom + (end.bottom - start.bottom) * fraction

        val layoutParams = view.layoutParams
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        // Setting layoutParams again makes the view request a new layout, so the size change takes
        // effect.
        view.layoutParams = layoutParams
    }
    /**
     * Value type compared field by field.
     */
    class Bounds(var left: Int, var top: Int, var right: Int, var bottom: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bounds) return false
            return left == other.left && top == other.top && right == other.right && bottom == other.bottom
        }

        /**
         * Combines the four fields with the usual multiply-by-31 scheme, consistent with equals.
         */
        override fun hashCode(): Int {
            var result = left
            result = 31 * result + top
            result = 31 * result + right
            result = 31 * result + bottom
            return result
        }

        /**
         * Joins the four fields with decoded pieces, then passes the builder to
         * BuilderStringDecoder for the final string.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 87)).append(left)
                .append(StringDecoder.decode(byteArrayOf(), 111)).append(top)
                .append(ByteStringDecoder.decode(byteArrayOf(), 37)).append(right)
                .append(StringDecoder.decode(byteArrayOf(), 62))
                .append(bottom)
            return BuilderStringDecoder.appendAndToString(byteArrayOf(), 189, builder)
        }
    }

    /**
     * Lets a source view that is not an ImageView supply the drawable shown by its proxy.
     */
    interface DrawableProvider {
        val drawable: Drawable
    }
    }
