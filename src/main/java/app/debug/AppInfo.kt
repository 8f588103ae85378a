package app.debug

import app.cache3.AppContext
import io.reactivex.rxjava3.core.Maybe

/**
 * App-wide facts that pages read, and the app's identity as the config requests send it: the version from the
 * package; the app id, channel and user id that the ad SDK issues (the SDK is a stand-in in this build, so they are
 * empty).
 */
object AppInfo {
    /** The device has an e-ink screen (no animated news page then); nothing in the tree sets it. */
    @JvmStatic
    var eInk = false

    @JvmStatic
    fun isEInk(): Boolean = eInk

    /** Review ("start LR") mode, in which the news and video tabs stay closed; nothing in the tree sets it. */
    @JvmStatic
    var startLr = false

    @JvmStatic
    fun isStartLr(): Boolean = startLr

    /** The SDK's debug mode (the SDK is a stand-in in this build: nothing sets it). */
    @JvmStatic var isDebugMode = false

    /** The channel, as the activity helpers read it. */
    @JvmStatic val channel: String get() = channel()

    /** The app's name (its label). */
    @JvmStatic
    fun getAppName(): String = AppContext.application.run { applicationInfo.loadLabel(packageManager).toString() }

    @JvmStatic fun appId(): String = ""
    @JvmStatic fun channel(): String = ""
    @JvmStatic fun userId(): String = ""

    @JvmStatic
    fun versionName(): String = AppContext.application.run { packageManager.getPackageInfo(packageName, 0).versionName ?: "" }

    /** When the app was first installed: the ad caps' grace time runs from it (RateLimiter.awaitElapsed). */
    @JvmStatic
    fun current(): Maybe<Long> = Maybe.fromCallable { AppContext.application.run { packageManager.getPackageInfo(packageName, 0).firstInstallTime } }

    /** DayChangeChecker's form of this holder; its [getValue] is the first install time ([current]). */
    @JvmStatic
    fun getInstance(): AppInfo = this

    fun getValue(): Long = current().blockingGet() ?: 0L

    /** The launch count that AppProxy.init stores (LaunchStats), the console GsonHolder's counter row. */
    @JvmStatic
    fun count(): Int = LaunchStats.load().count

    /** The application's package name. */
    @JvmStatic
    fun getPackageName(): String = AppContext.getAppContext().packageName
}
