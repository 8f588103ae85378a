package app.autostart.vendor

import app.network.settings.SettingsOpenerImpl

/**
 * The settings opener that CacheFactory picks on the secondary vendor ROM. Its vendor screens (component and action names) are not in
 * the first commit, so it opens the same screens as SettingsOpenerImpl.
 */
class AlternateSettingsLauncher : SettingsOpenerImpl()
