/*
 * Checks that NativeAdImpl.onDestroy, given a view and an ads consumer, sets the view to GONE and
 * clears the consumer to null.
 */
package com.vellafen.apiimpl.ad.support

import android.view.View
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.db.functional.Consumer2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAdImplTest {
    @Test
    fun destroyingTheHostHidesAndReleasesALoadedAd() {
        val ad = NativeAdImpl(RuntimeEnvironment.getApplication())
        ad.view = View(ad.context)
        // A consumer that does nothing is enough here, since only its clearing is checked.
        ad.ads = Consumer2<AdResult<AdRequest>> { }

        ad.onDestroy()

        assertEquals(View.GONE, ad.view!!.visibility)
        assertNull(ad.ads)
    }
}
