package app.feature.photo.edit.dialog

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.feature.photo.edit.databinding.PhotoEditBinding
import cn.dsiandroidro.tedctsvoltage.R

/**
 * The scan page's result dialog: shows the scanned image (its path in the arguments) and the kind that the
 * recognizer gave; closing it ends the scan page (its caller waits for the dismissal).
 */
class PhotoEditFrag : BaseDialogFragment() {
    lateinit var binding: PhotoEditBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PhotoEditBinding.inflate(inflater, container, false)
        val args = requireArguments()
        args.getString(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 145))?.let { path ->
            BitmapFactory.decodeFile(path)?.let { binding.photoImage.setImageBitmap(it) }
        }
        binding.photoType.text = args.getString(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 75))
        binding.photoClose.setOnClickListener { dismiss() }
        return binding
    }
}
