/*
 * Backs the launch handler's two steps. recordLaunch returns 1 while the navigator is visible;
 * otherwise it stores the current time in the shared MMKV store and returns 0 only if the
 * navigator is enabled. startMain then opens MainActivity.
 */
package app.databinding

import android.content.Context
import android.content.Intent
import strings.codec.StringCodec
import app.core.link.router.launch.LaunchHandler
import app.launch.storage.AppStore
import app.navigation.fragment.FragmentNavigator
import app.main.MainActivity
import java.util.Date

class LaunchRouter : LaunchHandler {
    override fun recordLaunch(context: Context, intent: Intent?): Int {
        // 正在显示时直接返回 1
        if (FragmentNavigator.instance.isVisible()) {
            // Returning here skips the timestamp write, so a visible navigator leaves the stored
            // time unchanged.
            return 1
        }
        val enabled = FragmentNavigator.instance.isEnabled()

        // 记录当前时间，已启用时返回 0，否则返回 1
        AppStore.Companion.getInstance().mmkv.encode(
            StringCodec.decode(
                byteArrayOf(), 93
            ), Date().time
        )
        return if (enabled) 0 else 1
    }

    /**
     * Always returns 0 once the activity has been started.
     */
    override fun startMain(context: Context, intent: Intent?): Int {

        // 转发启动 Intent 中的 data
        val mainIntent = Intent(context, MainActivity::class.java).apply {
            // Only the data URI is copied; extras and flags of the incoming intent are not
            // forwarded.
            intent?.data?.let { data = it }
        }
        context.startActivity(mainIntent)
        return 0
    }
}
