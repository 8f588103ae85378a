/*
 * Gathers device and app details into a string map for diagnostics. Fixed attributes such as
 * brand, model, SDK level, serial, ROM name and project id are built once in a lazy map.
 * getDeviceInfo copies that map into a fresh HashMap and adds two values that can change. One is
 * an identifier held in a TimedCache; the other is a lowercase component name that is reported
 * only when it matches a known prefix.
 */
package app.diagnostics.device

import android.os.Build
import app.config.xml.DeviceSerial
import app.debug.AppProxy
import app.sdk.bridge.WebDelegate
import app.base.core.AppComponentHolder
import app.support.infra.kit.util.shared.AppComponentNames
import app.support.infra.kit.util.shared.TimedCache
import app.support.infra.naming.prefix.NamePrefixes
import app.device.rom.check.RomChecker
import app.util.ByteStrings
import kotlin.lazy as lazyValue
import java.util.Locale
import support.text.StringDecoder

object DeviceInfo {
    val cache = TimedCache<String>(30_000L)

    /**
     * The map is built on first access, so the Build fields, serial and ROM lookup are read once
     * per process and then reused.
     */
    val deviceInfo by lazyValue {
        mapOf(
            StringDecoder.decodeXor(byteArrayOf(), 252) to Build.BRAND,
            StringDecoder.decodeXor(byteArrayOf(), 134) to Build.MODEL,
            ByteStrings.decodeXor(byteArrayOf(), 197) to Build.VERSION.SDK_INT.toString(),
            ByteStrings.decodeXor(byteArrayOf(), 174) to DeviceSerial().getSerial(),
            StringDecoder.decodeXor(byteArrayOf(), 105) to RomChecker.getRomInfo().romName,
            StringDecoder.decodeXor(byteArrayOf(), 29) to AppProxy.getProjectId()
        )
    }

    fun getDeviceInfo(includeAll: Boolean): HashMap<String, String> {
        val result = HashMap<String, String>()
        // Entries are added in order, so an exception leaves the entries put before it in the
        // returned map. If the lazy map itself throws, the map comes back empty.
        try {
            result.putAll(deviceInfo)
            result[ByteStrings.decodeXor(byteArrayOf(), 114)] = getCachedId()
            result[StringDecoder.decodeXor(byteArrayOf(), 9)] = getFilteredName(includeAll)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return result
    }

    fun getCachedId(): String {
        val cached = cache.get()
        // A null value and an empty string both count as a miss, and the identifier is then chosen
        // by whether WebDelegate reports ready.
        if (cached.isNullOrEmpty()) {
            val newId = if (WebDelegate.isReady()) ByteStrings.decodeXor(byteArrayOf(), 193) else StringDecoder.decodeXor(byteArrayOf(), 1)
            // Store the value together with the time it was set
            cache.value = newId
            cache.updatedAt = System.currentTimeMillis()
            return newId
        }
        return cached
    }

    fun getFilteredName(includeAll: Boolean): String {
        // A null readyState counts as not ready, the same as false.
        if (AppProxy.readyState.value != true) return ""
        val baseName = if (AppProxy.isInitialized) AppComponentNames.getName(AppComponentHolder.baseAppComponent.context()).lowercase(Locale.getDefault()) else ""
        // Unless everything is requested, only names with one of the known prefixes are reported
        return if (includeAll) baseName else {
            if (baseName.startsWith(NamePrefixes.primaryPrefix()) || baseName.startsWith(NamePrefixes.secondaryPrefix())) baseName else ""
        }
    }
}
