/*
 * Shows WallpaperLockTipDialog over an activity whose BitmapHolder holds a bitmap, clicks its
 * home, lock, both and close views, and reads from the shadow WallpaperManager which screens got a
 * wallpaper. Lottie's executor runs loads in place during each test and is restored after.
 */
package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.viewmodel.BitmapHolder
import com.airbnb.lottie.LottieTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperLockTipDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val manager = activity.supportFragmentManager
    /**
     * The shadow records the bitmap set for each of FLAG_SYSTEM and FLAG_LOCK.
     */
    private val wallpapers = shadowOf(WallpaperManager.getInstance(activity))

    private fun show(): WallpaperLockTipDialog {
        // The bitmap goes into the activity-scoped ViewModel before the dialog is shown; a 4×4
        // ARGB bitmap is enough.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[BitmapHolder::class.java].bitmap.value =
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // Running pending transactions makes the dialog and its binding exist when show returns.
        return WallpaperLockTipDialog().also { it.show(manager, "tip"); manager.executePendingTransactions() }
    }

    private val lottieExecutor = LottieTask.EXECUTOR

    @Before
    fun loadAnimationsInPlace() {
        // Lottie's load tasks then run at once on the thread that submits them.
        LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
    }

    // Lottie's executor is shared by the later tests in this JVM
    @After
    fun restoreLottiesExecutor() {
        LottieTask.EXECUTOR = lottieExecutor
    }

    /** Clicks and runs the main loop; gives what stopped it. */
    private fun click(view: android.view.View): Throwable? {
        view.performClick()
        // runCatching keeps the exception from failing the test and hands it back; null means the
        // loop ran out without one.
        return runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
    }

    @Test
    fun homeSetsTheHomeScreenOnlyAndTheDoneAnimationFollows() {
        val stop = click(show().binding.tvHome)
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        // the done dialog starts its animation, whose asset name is hidden (""): Lottie can't load it
        assertEquals("Unable to parse composition", stop?.message)
    }

    @Test
    fun lockAndBothSetTheirScreens() {
        click(show().binding.tvLock)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        // A second dialog is shown in the same manager; the lock wallpaper set above stays, so
        // only the home one is checked.
        click(show().binding.tvBoth)
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun closeSetsNothing() {
        val dialog = show()
        click(dialog.binding.btnClose)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertFalse(manager.fragments.any { it is WallpaperLockTipDialog })
    }
}
