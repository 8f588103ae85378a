/*
 * Implements SettingsOpener by building an Intent for each screen, with its action or component
 * text taken from the decoders, and starting it from the given Context. Each method that starts an
 * activity returns true once startActivity returns, while any Exception prints its stack trace,
 * shows SettingsFailureHandler's dialog and returns false. openAppDetails starts nothing and
 * always takes the failure path.
 */
package app.network.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import support.text.StringDecoder
import app.tools.failure.SettingsFailureHandler
import app.util.decode.core.bytes.ByteDecoder

open class SettingsOpenerImpl : SettingsOpener {
    override fun openPermissionSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            // Only SDK levels above P (API 28) use the first action; on API 28 itself the
            // condition is false, so the ByteDecoder branch runs.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                intent.action = StringDecoder.decode(byteArrayOf(), 131)
            } else {
                intent.action = ByteDecoder.decode(byteArrayOf(), 14)
            }
            // Without NEW_TASK, a start from a non-Activity Context such as the application
            // context can throw, which would land in the catch and return false.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            SettingsFailureHandler.showFailureDialog(context)
            false
        }
    }

    override fun openBatterySettings(context: Context): Boolean {
        return try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 243))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            SettingsFailureHandler.showFailureDialog(context)
            false
        }
    }

    override fun openAppDetails(context: Context): Boolean {
        // No screen is opened here; the failure handler is shown directly
        SettingsFailureHandler.showFailureDialog(context)
        return false
    }

    override fun openSecuritySettings(context: Context): Boolean {
        return try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 7))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            SettingsFailureHandler.showFailureDialog(context)
            false
        }
    }

    override fun openGalleryPicker(context: Context): Boolean {
        return try {
            // The images collection URI is set as the intent's data, so the resolved activity is
            // one that handles that content.
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 125), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            SettingsFailureHandler.showFailureDialog(context)
            false
        }
    }

    override fun openComponentSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            // An explicit ComponentName targets one package and class, so if that pair is not
            // present, startActivity throws and the method returns false.
            intent.component = ComponentName(
                ByteDecoder.decode(byteArrayOf(), 197),
                ByteDecoder.decode(byteArrayOf(), 81)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            SettingsFailureHandler.showFailureDialog(context)
            false
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        return try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 241))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // This is the only started intent without NEW_TASK, so it relies on the Context being
            // able to start activities itself.
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            SettingsFailureHandler.showFailureDialog(context)
            false
        }
    }
}
