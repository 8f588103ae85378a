/*
 * Inflates a wallet badge and hides it when AppInfo.isStartLr() is true. Its container is painted
 * with a rounded rectangle whose colour comes from a styleable string. Shape, colour and radius
 * are first stored on a builder object and then copied into a GradientDrawable. The radius is
 * converted from dp with an Application's display metrics; that Application comes from a static
 * cache or, if the cache is empty, from reflection, and is then cached. setUserGold animates the
 * shown balance towards a new value.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.debug.AppInfo
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.UserWalletBinding
import app.ui.listener.WalletAnimationListener

class CommonUserWalletView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val binding: UserWalletBinding
    var walletColor: String

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.libcommon_view_user_wallet, this, true
        )
        visibility = if (AppInfo.isStartLr()) View.GONE else View.VISIBLE
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.CommonUserWalletView)
        // If the attribute is absent, the string returned by oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00 is
        // used instead.
        walletColor = ta.getString(R.styleable.CommonUserWalletView_common_wallet_color)
            ?: oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 55)
        val container: ViewGroup = binding.container
        // Rectangle filled with the wallet colour, corners of 16dp
        val builder = o00OoOOO.oooO00o0.oOOOoo0o.oooOOOo0.oOOOoo0o()
        builder.oOOOoo0o = GradientDrawable.RECTANGLE
        val colorString = walletColor
        // An empty or unparsable colour string yields 0, a fully transparent colour, so a bad
        // value still produces a background instead of crashing.
        builder.oOOoooO0 = if (colorString.isNotEmpty()) {
            try {
                Color.parseColor(colorString.trim())
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else {
            0
        }
        var app = o00OoOOO.oooO00o0.oOOOoo0o.oooOOOo0.oooOOOo0.oooOOOo0
        if (app == null) {
            // No cached Application yet: look it up through hidden framework APIs
            Log.w("DrawableBuilder", "reflectContext called")
            // Tries ActivityThread.currentApplication first and AppGlobals.getInitialApplication
            // second. If both fail, construction stops with IllegalStateException.
            app = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                        .invoke(null) as Application
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                }
            }
            // Cached so that later instances skip the reflection.
            o00OoOOO.oooO00o0.oOOOoo0o.oooOOOo0.oooOOOo0.oooOOOo0 = app
        }
        val resources = app.resources
        // 16dp in pixels; for example, with density 2.0 this is 32f.
        builder.oooOOOo0 = 16f * resources.displayMetrics.density
        val drawable = GradientDrawable()
        drawable.setColor(builder.oOOoooO0)
        val cornerRadius = builder.oooOOOo0
        // A zero radius leaves the drawable's corners unset.
        if (cornerRadius != 0f) {
            drawable.cornerRadius = cornerRadius
        }
        drawable.shape = builder.oOOOoo0o
        container.background = drawable
        ta.recycle()
    }

    fun setUserGold(gold: Float) {
        // The animation starts from the number currently in goldText, or from 0 if that text does
        // not parse. For example, text "12.5" and gold 20 animate from 12.5 to 20 over 1000 ms.
        val animator = binding.goldText.text.toString().toFloatOrNull()?.let {
            ValueAnimator.ofFloat(it, gold)
        } ?: ValueAnimator.ofFloat(0f, gold)
        animator.duration = 1000
        // WalletAnimationListener is built with this view and is called on every animation frame.
        animator.addUpdateListener(WalletAnimationListener(this))
        animator.start()
    }
}
