/*
 * Builds a CommonHeaderToolbar with the application's default theme. It checks that the wallet
 * view starts gone, and that the back view and the wallet view report their clicks to
 * toolbarListener in order.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonHeaderToolbarTest {
    @Test
    fun theDefaultThemeHidesTheWalletAndTheBackButtonTellsTheListener() {
        val toolbar = CommonHeaderToolbar(RuntimeEnvironment.getApplication())
        // The listener appends a name for each click, so the list records both which callback
        // fired and in what order.
        val clicks = mutableListOf<String>()
        toolbar.toolbarListener = object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() { clicks += "back" }
            override fun onWalletClick() { clicks += "wallet" }
        }
        assertEquals(View.GONE, toolbar.getWalletView().visibility)
        toolbar.findViewById<View>(com.mc.cpyr.lib_common.R.id.back_view).performClick()
        // performClick does not check visibility, so the gone wallet view still forwards its
        // click.
        toolbar.getWalletView().performClick()
        assertEquals(listOf("back", "wallet"), clicks)
    }
}
