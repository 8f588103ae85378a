/*
 * Registers under the route /kls/kl as the lock-screen module, and init installs LockConfigFactory
 * into LockRouter. The on/off switch is read from LockScreenHelper but written into FlagStore
 * under enabledKey().
 */
package app.broadcast

import android.content.Context
import base.prefs.FlagStore
import app.lock.route.LockRouter
import app.link.router.Callback2 as ScreenWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.kl.KL

@Route(path = "/kls/kl")
class LockScreenKl : KL {
    override fun init(mainApplication: Context?) {

        // If the context is null, or its applicationContext is null, nothing is installed and
        // LockRouter.configFactory stays as it was.
        if (mainApplication == null) return
        mainApplication.applicationContext ?: return

        // the helper object is initialised before the factory is installed
        LockScreenHelper.run {
            LockRouter.configFactory = LockConfigFactory()
        }
    }

    override fun isEnabled(): Boolean = LockScreenHelper.enabled

    override fun setEnabled(enable: Boolean) {
        val store = FlagStore
        store.putBoolean(enabledKey(), enable)
    }

    companion object {
        /** The switch's preference key, which LockScreenHelper reads too. */
        fun enabledKey(): String {
            // decode the preference key in place
            val bs = byteArrayOf()
            // The chained decode covers only the first twelve bytes and runs only when the array
            // has more than eleven. The first byte is adjusted only if the array has any bytes.
            if (bs.size > 11)
            for (i in 11 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty())
            bs[0] = (203 xor bs[0].toInt()).toByte()
            return String(bs, Charsets.UTF_8)
        }
    }

    override fun getSettings(): ScreenWatcher = LockScreenHelper.watcher
}
