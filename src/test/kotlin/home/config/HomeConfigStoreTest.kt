/*
 * Checks that HomeConfigStore starts with no config and that a separate store instance reads back
 * a saved HomeConfig with its record types in order.
 */
package home.config

import com.vellafen.template.entity.HomeConfig
import com.vellafen.template.entity.HomeRecommendConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeConfigStoreTest {
    @Test
    fun theOpenedMenuTypesAreKeptAcrossLoads() {
        val store = HomeConfigStore()
        assertNull(store.loadConfig())
        store.saveConfig(HomeConfig(mutableListOf(HomeRecommendConfig(1L, 22), HomeRecommendConfig(2L, 12))))
        // A new instance sees 22 then 12, so the saved data outlives the store object that wrote
        // it.
        assertEquals(listOf(22, 12), HomeConfigStore().loadConfig()!!.list!!.map { it.recordType })
    }
}
