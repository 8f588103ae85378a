/*
 * A loading dialog that shows an image and holds an endless rotation for it. Both cancel and
 * dismiss stop the rotation and clear it from the view.
 */
package com.vellafen.module.cleanup.ui.appManager.widget

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.vellafen.feature.cleanup.R

class AppManagerLoadingDialog(context: Context) :
    Dialog(context, R.style.LoadingDialogTheme) {

    /**
     * The content view is set here before loadingView is initialised. The init block runs first
     * because it is declared first, so findViewById can find iv_loading.
     */
    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
    }

    val loadingView: ImageView = findViewById(R.id.iv_loading)

    /**
     * Turns 0 to 360 degrees around the image centre, taking 1000 ms per turn. The linear
     * interpolator keeps the speed even, and each turn restarts with no end.
     */
    val rotateAnimation: RotateAnimation = RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).also {
        it.duration = 1000
        it.repeatCount = Animation.INFINITE
        it.interpolator = LinearInterpolator()
        it.repeatMode = Animation.RESTART
    }

    override fun cancel() {
        super.cancel()
        rotateAnimation.cancel()
        loadingView.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        rotateAnimation.cancel()
        loadingView.clearAnimation()
    }
}
