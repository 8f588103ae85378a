package app.console

import android.app.Application
import android.os.Build
import android.os.Process
import app.debug.AppInfo
import app.debug.AppProxy
import app.debug.ProxyState
import java.util.Optional
import java.util.concurrent.atomic.AtomicInteger

/** What the debug console (ConsoleFragment) shows of the app and the device. In no file: written from its rows. */
object ConsoleEnv {
    private val updateCount = AtomicInteger()

    val proxyState: ProxyState get() = AppProxy.proxyState

    fun appLabel(): String = AppInfo.getAppName()

    fun deviceInfo(): String = "${Build.BRAND} ${Build.MODEL}, ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"

    fun userId(): String = AppInfo.userId()

    fun processInfo(): String = "${Application.getProcessName()} (${Process.myPid()})"

    fun channelInfo(): String = AppProxy.getChannel()

    /** How often the SDK config was updated in this run (no file counts it). */
    fun configUpdateCount(): AtomicInteger = updateCount

    /** When the app was first installed. */
    fun installTime(): Optional<Long> = Optional.ofNullable(AppInfo.current().blockingGet())

    fun isDebugMode(): Boolean = AppInfo.isDebugMode

    fun isLogEnabled(): Boolean = LogConfig.consoleLogEnabled
}
