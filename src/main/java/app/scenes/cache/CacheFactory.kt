/*
 * Picks a SettingsOpener implementation by asking RomChecker which ROM family the device runs,
 * falling back to SettingsOpenerImpl, and hands out one shared factory through getInstance.
 */
package app.scenes.cache

import app.autostart.vendor.AlternateSettingsLauncher
import app.autostart.vendor.AutoStartLauncher
import app.autostart.vendor.SdkAwareAutoStartLauncher
import app.autostart.vendor.VendorSettingsLauncher
import app.device.rom.check.RomChecker
import app.network.settings.SettingsOpener
import app.network.settings.SettingsOpenerImpl

class CacheFactory {

    companion object {
        /**
         * Created on first access and reused by every later getInstance call.
         */
        private val instance by lazy {
            CacheFactory()
        }

        @JvmName("factory") // the lazy property's private getter already has the name getInstance
        fun getInstance() = instance

    }


    /**
     * 根据机型返回对应的设置跳转实现
     */
    fun create(): SettingsOpener {
        // The checks run in this order and the first true one wins, so a device that matches
        // several checks gets the earlier launcher.
        return if (RomChecker.isPrimaryRom()) {
            VendorSettingsLauncher()
        } else if (RomChecker.isSecondaryRom()) {
            AlternateSettingsLauncher()
        } else if (RomChecker.isTertiaryRom()) {
            AutoStartLauncher()
        } else if (RomChecker.isQuaternaryRom()) {
            SdkAwareAutoStartLauncher()
        } else {
            SettingsOpenerImpl()
        }

    }

}
