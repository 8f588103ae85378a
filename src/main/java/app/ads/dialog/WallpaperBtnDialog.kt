/*
 * Shows a modal wallpaper dialog on a transparent background, with a progress bar and OK and
 * cancel buttons. Each button returns a distinct result code and then dismisses the dialog. The
 * binding is assigned in createBinding before onActivityCreated uses it. Nothing in it reads
 * arguments or keeps any other state.
 */
package app.ads.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.dialog.BaseDialogFragment
import app.debug.ConfigLambda
import app.wallpaper.dialog.BackKeyListener as WallpaperDialogKeyListener
import app.permission.throttledClicks
import face.storage.R
import face.storage.databinding.WallpaperSettingWithBtnDialogBinding

class WallpaperBtnDialog : BaseDialogFragment() {
    lateinit var binding: WallpaperSettingWithBtnDialogBinding

    /**
     * A transparent window background lets only the layout's own drawing show.
     */
    override fun createBackground() = ColorDrawable(Color.TRANSPARENT)

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        DataBindingUtil.inflate<WallpaperSettingWithBtnDialogBinding>(
            inflater,
            R.layout.wallpaper_setting_with_btn_dialog,
            parent,
            false
        ).also { binding = it }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without these, back or an outside tap could close the dialog with no result set.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(WallpaperDialogKeyListener())
        binding.progressBar.indeterminateDrawable = ConfigLambda()
        binding.cancelButton.throttledClicks {
            // -2 marks cancel, while OK returns RESULT_OK (-1).
            setResult(-2)
            dismissAllowingStateLoss()
        }
        binding.okButton.throttledClicks {
            setResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
