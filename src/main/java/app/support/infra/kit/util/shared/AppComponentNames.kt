package app.support.infra.kit.util.shared

import android.content.Context

/** The name the device info reports for the app: the package of the store that installed it ("" if none). */
object AppComponentNames {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getName(context: Context): String =
        context.packageManager.getInstallerPackageName(context.packageName).orEmpty()
}
