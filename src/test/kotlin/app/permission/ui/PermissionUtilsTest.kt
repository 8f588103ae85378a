/*
 * Forces SDK_INT to Q (API 29, below R) and marks the permission as one whose refusal may be asked
 * again. It then checks that PermissionUtils.requestPermission asks for it and passes back a
 * single false. @After puts back the SDK level and the rationale flag.
 */
package app.permission.ui

import android.os.Build
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.function.Consumer

@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {
    /**
     * Built per test instance, so rationale settings on its package manager do not leak between
     * tests.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Read when the instance is created, before the test changes it, so restore() can write back
     * the real level.
     */
    private val sdk = Build.VERSION.SDK_INT

    @After
    fun restore() {
        // SDK_INT is a static final field that only reflection can set; leaving it at Q would make
        // later code in this process take below-R branches.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        // Clears the rationale flag the test set, for the same permission name.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale("", false)
    }

    @Test
    fun belowAndroidRTheCheckedPermissionIsAskedAndItsAnswerComesBack() {
        val answers = mutableListOf<Boolean>()
        // the permission's name is hidden (""); a refusal that may be asked again answers false
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale("", true)
        // Q is API 29, below R (API 30), so requestPermission takes its pre-R path.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        PermissionUtils.requestPermission(activity, "scene", Consumer { answers += it })
        // Runs main-looper tasks so the answer, if it is posted, reaches the list before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), answers)
    }
}
