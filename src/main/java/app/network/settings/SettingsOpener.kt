/*
 * Declares one method per system screen that can be opened from a Context, each taking that
 * Context and returning a Boolean result.
 */
package app.network.settings

import android.content.Context

interface SettingsOpener {
    fun openPermissionSettings(context: Context): Boolean

    fun openBatterySettings(context: Context): Boolean

    fun openAppDetails(context: Context): Boolean

    fun openSecuritySettings(context: Context): Boolean

    fun openGalleryPicker(context: Context): Boolean

    fun openComponentSettings(context: Context): Boolean

    fun openNotificationSettings(context: Context): Boolean
}
