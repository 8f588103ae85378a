/*
 * Inflates a toolbar layout into this ConstraintLayout and sets it up from two styleable
 * attributes: a background drawable and an integer theme that decides whether the back and wallet
 * views are shown. Clicks on those views go to listener objects built with this toolbar. Callers
 * can reach the wallet view or pass a new balance through to it. toolbarListener is lateinit, so
 * it must be assigned before anything reads it.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.ToolbarBinding
import app.ui.listener.ToolbarActionClickListener
import app.ui.listener.ToolbarSecondaryClickListener

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ToolbarBinding
    private val background: Drawable
    lateinit var toolbarListener: ToolbarListener
    private var theme = 0

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.libcommon_view_toolbar, this, true
        )
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        // If the attribute is absent, the container gets a plain white ColorDrawable.
        background = ta.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg)
            ?: ColorDrawable(Color.WHITE)
        theme = ta.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        // Theme 0 hides only the wallet, 2 hides only the back view, and any other value, such as
        // 1, shows both.
        binding.walletView.visibility = if (theme == 0) View.GONE else View.VISIBLE
        binding.backView.visibility = if (theme == 2) View.GONE else View.VISIBLE
        binding.container.background = background
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used once it is returned.
        ta.recycle()
        binding.backView.setOnClickListener(ToolbarSecondaryClickListener(this))
        binding.walletView.setOnClickListener(ToolbarActionClickListener(this))
    }

    fun getWalletView(): CommonUserWalletView {
        return binding.walletView
    }

    fun setWalletBalance(balance: Float) {
        binding.walletView.setUserGold(balance)
    }

    interface ToolbarListener {
        fun onBackClick()
        fun onWalletClick()
    }
}
