/*
 * Base for data-bound dialog fragments that the user can only leave through their own controls.
 * onCreateView makes the dialog non-cancelable, installs BackKeyListener and inflates the subclass
 * binding. onStart dims what lies behind the dialog. show displays the dialog only when
 * AmountController's refreshed settings and UpdateScheduler allow it.
 */
package app.redpacket.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.dialog.BaseDialogFragment
import app.common.base.util.ui.display.ScreenUtil
import app.sync.UpdateScheduler
import app.counter.state.AmountController

abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun getTheme(): Int {
        return ScreenUtil.getDialogTheme()
    }

    override fun createBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogStyle(): Int {
        return ScreenUtil.getDialogStyle()
    }
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    dialog?.setCancelable(false)
    dialog?.setCanceledOnTouchOutside(false)
    // 屏蔽 Back 按键的功能
    dialog?.setOnKeyListener(BackKeyListener())

    binding = createBinding(inflater, container)
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Assigning back through the setter pushes the changed dim amount to the window; 0.8
            // darkens the content behind strongly.
            attributes = attributes?.apply {
                dimAmount = 0.8f
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
      val lotteryManager = AmountController.getInstance()
      lotteryManager.refresh()
      val settings = lotteryManager.settings
      // 差值大于 0 且开关开启时才显示
      if (settings.defaultHeight - settings.value > 0f) {
        if (UpdateScheduler.autoUpdateEnabled) {
          super.show(manager, tag)
        } else {
          return
        }
      }
    }

    /** The award dialog's name for [setResult]. */
    fun setDialogResult(code: Int) = setResult(code)

    /**
     * Subclasses inflate and return their binding, whose root becomes the dialog's view.
     */
    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
