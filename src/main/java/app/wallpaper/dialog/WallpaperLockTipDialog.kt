/*
 * Offers a non-cancelable choice of setting a shared bitmap as the home, lock or both wallpapers.
 * The bitmap arrives through an activity-scoped BitmapHolder LiveData, and each new value
 * re-registers the click handlers so they capture it. Home and lock clicks pass the bitmap to
 * their apply actions and close the dialog. The both option sets the wallpaper directly, closes,
 * then shows a WallpaperAnimationDialog.
 */
package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.debug.EventDispatcher
import app.base.dialog.BaseDialogFragment
import app.common.base.util.ui.display.ScreenUtil
import app.permission.throttledClicks
import app.util.ByteStrings
import app.wallpaper.databinding.WallpaperLockScreenTipBinding
import app.wallpaper.viewmodel.BitmapHolder
import oooO00o0.o0ooOOo.oooOOOo0

class WallpaperLockTipDialog: BaseDialogFragment() {

    /**
     * Scoped to the activity, so this dialog shares the BitmapHolder with other fragments of that
     * activity. Being lazy, requireActivity is only called on first use, after attach.
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[BitmapHolder::class.java]
    }

    override fun getWidthPercent(): Int = 80

    override fun getLayoutHeight(): Int {
        return ScreenUtil.getScreenHeight()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = WallpaperLockScreenTipBinding.inflate(inflater, container, false)

        return binding
    }

    /**
     * One instance per tip dialog, created only when showAnimationDialog first runs.
     */
    private val animationDialog: WallpaperAnimationDialog by lazy {
        WallpaperAnimationDialog()
    }

    lateinit var binding: WallpaperLockScreenTipBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventDispatcher.trackScreen(ByteStrings.decode(byteArrayOf(), 139))

        // Neither back presses nor outside touches cancel the dialog, and key events go to
        // BackKeyListener instead.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        binding.btnClose.setOnClickListener {

            EventDispatcher.trackScreen(oooOOOo0.oO0o0o00(byteArrayOf(), 234))

            setResult(-1)

            this@WallpaperLockTipDialog.dismissAllowingStateLoss()
        }

        // Each emission replaces the three click handlers, so a click always acts on the latest
        // bitmap.
        sharedViewModel.bitmap.observe(this, object : Observer<Bitmap?> {
            override fun onChanged(t: Bitmap?) {

                val bitmap = t

                binding.tvHome.let {
                    it.throttledClicks {
                        // A null bitmap returns from the click lambda early, so no action runs and
                        // the dialog stays open.
                        ApplyHomeWallpaperAction(this@WallpaperLockTipDialog, bitmap ?: return@throttledClicks).invoke(it)

                        this@WallpaperLockTipDialog.dismissAllowingStateLoss()
                    }
                }

                binding.tvLock.let {

                    it.throttledClicks {
                        ApplyLockWallpaperAction(this@WallpaperLockTipDialog, bitmap ?: return@throttledClicks).invoke(it)

                        this@WallpaperLockTipDialog.dismissAllowingStateLoss()
                    }
                }
                binding.tvBoth.let {

                    it.throttledClicks {
                        // From API 24, FLAG_LOCK or FLAG_SYSTEM sets both wallpapers in one call.
                        // The null crop hint means the whole bitmap is used, and true allows
                        // backup. Older versions only have the single-argument setBitmap.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            WallpaperManager.getInstance(requireContext().applicationContext)
                                .also { manager ->
                                    manager.setBitmap(
                                        bitmap,
                                        null,
                                        true,
                                        WallpaperManager.FLAG_LOCK or WallpaperManager.FLAG_SYSTEM
                                    )
                                }
                        } else {
                            WallpaperManager.getInstance(requireContext().applicationContext)
                                .setBitmap(bitmap)
                        }

                        this@WallpaperLockTipDialog.dismissAllowingStateLoss()
                        // The animation dialog is added to parentFragmentManager, which outlives
                        // this dialog, unlike this dialog's child manager.
                        showAnimationDialog()
                    }
                }
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showAnimationDialog() {
        // decodes the dialog tag in place
        val bytes = byteArrayOf()
        // When the array is non-empty it must hold at least 26 bytes, because the loop reads and
        // writes index 25. Each byte from 25 down to 1 is XORed with the one before it, and byte 0
        // is XORed with 215.
        if (bytes.isNotEmpty()) {
        var i = 25
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (215 xor bytes[0].toInt()).toByte()
        }
        animationDialog.show(parentFragmentManager, String(bytes, Charsets.UTF_8))
    }

    /**
     * Targets only the home screen on API 24+. Below that, the single-argument call takes no
     * target flag.
     */
    fun setHomeScreenWallpaper(bitmap: Bitmap?) {
        val manager = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else {
            manager.setBitmap(bitmap)
        }
    }

    /**
     * Mirrors setHomeScreenWallpaper but uses FLAG_LOCK. On older versions both helpers make the
     * identical call.
     */
    fun setLockScreenWallpaper(bitmap: Bitmap?) {
        val manager = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            manager.setBitmap(bitmap)
        }
    }

    companion object

}
