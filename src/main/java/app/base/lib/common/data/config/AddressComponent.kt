package app.base.lib.common.data.config

import android.content.Context
import android.content.pm.PackageManager

/** Reads a value of the app's manifest meta-data (AppInfoProvider's ids and channel); in no file: written from its calls. */
object AddressComponent {
    @JvmStatic
    fun lookup(context: Context, key: String, defaultValue: String): String = try {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        info.metaData?.get(key)?.toString() ?: defaultValue
    } catch (e: PackageManager.NameNotFoundException) {
        defaultValue
    }
}
