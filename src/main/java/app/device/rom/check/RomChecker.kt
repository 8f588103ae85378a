package app.device.rom.check

import android.os.Build

/**
 * Tells which vendor ROM the device runs, by its manufacturer. The names of the four ROMs that the callers ask
 * about are hidden in this build, so none of them matches here.
 */
object RomChecker {
    class RomInfo(val romName: String)

    /** The primary, secondary, tertiary and quaternary ROM names (hidden). */
    private val romNames = listOf<String>()

    private fun isRom(index: Int) = romNames.getOrNull(index)?.equals(Build.MANUFACTURER, ignoreCase = true) == true

    @JvmStatic fun getRomInfo() = RomInfo(Build.MANUFACTURER ?: "")
    @JvmStatic fun isPrimaryRom() = isRom(0)
    @JvmStatic fun isSecondaryRom() = isRom(1)
    @JvmStatic fun isTertiaryRom() = isRom(2)
    @JvmStatic fun isQuaternaryRom() = isRom(3)

    /** Whether the device runs one of the named ROMs. */
    @JvmStatic fun isMatchedRom() = romNames.indices.any { isRom(it) }

    /** Whether the activity tracker's background handling applies to this ROM (one of the named ROMs). */
    @JvmStatic fun isEnabled() = isMatchedRom()

    /** Whether this ROM needs a pause after the app finishes its activities (one of the named ROMs). */
    @JvmStatic fun needsDelay() = isMatchedRom()
}
