package app.settings

/** The settings' keys (their names are hidden: empty). In no file: written from the console's switch (GsonHolder). */
object SettingKeys {
    @JvmField
    val enabledKey: String = ""
}
