/*
 * Tests the cards held by the ScenesManager singleton: which ids are registered, and that opening
 * one starts MainActivity with a Selection and stamps its time. It also checks which cards a card
 * offers as unshown, and how a card that needs a folder permission waits on UriPermissionHelper's
 * callback. setUp gives AppComponentHolder the application and initialises MMKV before any card
 * state is touched.
 */
package com.vellafen.sceneslib.manager.scenes

import app.base.core.AppComponentHolder
import app.cache3.UriPermissionHelper
import app.main2.MainActivity
import com.alibaba.android.arouter.exception.HandlerException
import app.model.pair.Selection
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.text.StringDecoder

@RunWith(RobolectricTestRunner::class)
class ScenesManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        MMKV.initialize(app)
    }

    @Test
    fun openingACardStartsItsGuideFlowAndMarksItShown() {
        val manager = ScenesManager.getInstance()
        // containsAll only requires these ids, so other ids may be registered as well.
        assertTrue(manager.getScenes().keys.containsAll(listOf(4, 6, 17, 18, 20, 22, 23, 24, 26)))

        assertTrue(manager.openScene(app, 23))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // The Selection is read under the key the decoder returns, and its type must equal the
        // opened id 23.
        val selection = started.getParcelableExtra<Selection>(StringDecoder.decode(byteArrayOf(), 238))!!
        assertEquals(23, selection.type)
        // Opening sets the card's timestamp to now, so a stamp within the last 60 seconds proves
        // it was marked.
        assertTrue(System.currentTimeMillis() - manager.getScene(23)!!.getState().timestamp < 60_000)
        // An id with no registered card is refused with false.
        assertFalse(manager.openScene(app, 999))
    }

    @Test
    fun closedShownAndOwnFeatureCardsAreNotOffered() {
        val manager = ScenesManager.getInstance()
        // A zero timestamp makes card 6 count as not shown, so it is offered. Card 22, closed by
        // the operator, and card 26, marked shown, are left out.
        manager.getScene(6)!!.getState().timestamp = 0L
        manager.notifyOperatorClosedScene(app, 22)
        manager.getScene(26)!!.markShown()

        val offered = manager.getScene(4)!!.collectUnshownIds()
        assertTrue(6 in offered)
        assertFalse(22 in offered)
        assertFalse(26 in offered)
        // NetworkSpeedScenes' own feature ids and the mode's fixed ones
        assertFalse(4 in offered)
        assertFalse(17 in offered)
    }

    @Test
    fun aCardThatNeedsTheFolderPermissionAsksForItAndGoesOnOnlyOnceItIsGranted() {
        val card = ScenesManager.getInstance().getScene(21)!! // WeChat clean
        // The timestamp and the permission callback are reset first, so state left by another test
        // can't satisfy the checks below.
        card.getState().timestamp = 0L
        UriPermissionHelper.resultCallback = null
        // no folder is granted (its URI is hidden): the permission page is asked, by a route that is hidden too
        assertThrows(HandlerException::class.java) { ScenesManager.getInstance().openScene(app, 21) }
        val answer = UriPermissionHelper.resultCallback!!
        // Refusing the permission leaves the timestamp at 0, so the card is not stamped as shown.
        answer(false)
        assertEquals(0L, card.getState().timestamp)
        // granted: on to the card's page, whose route is hidden (ARouter refuses it)
        assertThrows(HandlerException::class.java) { answer(true) }
    }
}
