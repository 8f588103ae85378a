package app.scenes.cache

import app.autostart.vendor.AlternateSettingsLauncher
import app.autostart.vendor.AutoStartLauncher
import app.autostart.vendor.SdkAwareAutoStartLauncher
import app.autostart.vendor.VendorSettingsLauncher
import app.common.device.rom.RomChecker
import app.network.settings.SettingsOpener
import app.network.settings.SettingsOpenerImpl

class CacheFactory {

    companion object {
        private val instance by lazy {
            CacheFactory()
        }

        fun getInstance() = instance

    }


    /**
     * 根据机型返回对应的设置跳转实现
     */
    fun create(): SettingsOpener {
        return if (RomChecker.needsVendorSettings()) {
            VendorSettingsLauncher()
        } else if (RomChecker.needsAlternateSettings()) {
            AlternateSettingsLauncher()
        } else if (RomChecker.needsAutoStart()) {
            AutoStartLauncher()
        } else if (RomChecker.needsSdkAwareAutoStart()) {
            SdkAwareAutoStartLauncher()
        } else {
            SettingsOpenerImpl()
        }

    }

}
