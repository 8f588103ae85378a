/*
 * Checks StorageUtil.getStorageUsage, the used share of external storage as percent text.
 */
package app.ui.tabs2

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class StorageUtilTest {
    @Test
    fun usageIsTheUsedShareOfTheExternalStorage() {
        // 1000 blocks, 250 free and 250 available: (1000 − 250) / 1000 gives "75.0%".
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250)
        assertEquals("75.0%", StorageUtil.getStorageUsage())
    }
}
