/*
 * Checks that an int written through a newly constructed KeyValueStore is read back through
 * KeyValueStore.getInstance().
 */
package app.storage

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeyValueStoreTest {
    @Test
    fun keepsTheStoredIntAcrossInstances() {
        // MMKV has to be initialized with the application before any store reads or writes.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        KeyValueStore().setStoredInt(3)
        assertEquals(3, KeyValueStore.getInstance().getStoredInt())
    }
}
