/*
 * Robolectric tests for the notification-access cover page, which checks the
 * enabled_notification_listeners secure setting as it opens. Without access it stays up and offers
 * a prompt, and the prompt's dialog starts a system screen. When the activity then comes back
 * through pause and resume with access still missing, the page finishes it and shows a toast. With
 * NotificationMonitorService already listed, the host activity is finishing as soon as the page is
 * added and the looper drains.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import app.base.core.AppComponentHolder
import app.notify.NotificationMonitorService
import cn.dsiandroidro.tedctsvoltage.R
import com.tencent.mmkv.MMKV
import lib.scenes.module.databinding.NotifyFragmentCoverBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotifyCoverFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        MMKV.initialize(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun withoutAccessThePromptOpensTheSystemScreenAndAReturnWithoutAccessClosesThePage() {
        // No listener let in (androidx caches the last non-null value of this setting, so it is set, as Android does).
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        // setup() runs the activity to resumed, and the controller is kept so pause and resume can
        // be replayed later.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = NotifyCoverFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        // The listener service is switched off and on again, so that the system binds it anew.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, NotificationMonitorService::class.java)))
        // Without access the page leaves its host open.
        assertFalse(controller.get().isFinishing)

        (page.binding as NotifyFragmentCoverBinding).tvGoOpen.performClick()
        // The drain lets the prompt dialog appear before its btn_open is looked up.
        idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_open).performClick()
        idle()
        // The access screen's action is hidden: an intent with it is started all the same.
        assertNotNull(shadowOf(app).nextStartedActivity)

        // Pausing and resuming mirrors the return from the system screen; the setting is still
        // empty, so the resume check finds no access.
        controller.pause().resume()
        idle()
        assertTrue(controller.get().isFinishing)
        // Any toast counts; its text is not checked.
        assertTrue(ShadowToast.shownToastCount() > 0)
    }

    @Test
    fun withAccessThePageGoesStraightOn() {
        // The setting holds this app's flattened service component name, which is how the listener
        // is recognised as allowed.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationMonitorService::class.java).flattenToString())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NotifyCoverFragment()).commitNow()
        idle()
        // Access already given finishes the host activity right after the page is added.
        assertTrue(activity.isFinishing)
    }
}
