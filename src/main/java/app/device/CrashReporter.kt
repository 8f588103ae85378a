/*
 * Installs an uncaught-exception handler that records a crash before the process dies.
 * CrashHandler first appends a device-info header and the stack trace to a timestamped file, then
 * forwards the throwable to ErrorReporter, then hands it to any previously saved handler, and
 * finally kills the process. The storage directory is chosen at crash time from the external
 * storage state, falling back to the app's internal files directory. defaultHandler is shared
 * state read by CrashHandler, so it must be assigned before a crash for chaining to occur.
 */
package app.device

import android.os.Build
import android.os.Environment
import android.os.Process
import app.base.core.AppComponentHolder
import app.base.library.core.log.report.ErrorReporter
import app.download.util.Logger
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashReporter {

    /**
     * Previous handler to chain to; when null the crash goes straight from logging to process
     * termination.
     */
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    var isEnabled = false

    init {
        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 148)
    }

    object CrashHandler : Thread.UncaughtExceptionHandler {
        /**
         * Reporting failures are swallowed so that the chained handler and the kill still run; any
         * other exception is printed and the process is still killed afterwards.
         */
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            try {
                writeCrashLog(thread, throwable)
                try {
                    ErrorReporter.report(throwable, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 42))
                } catch (ignored: Exception) { }
                defaultHandler?.uncaughtException(thread, throwable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Killing the process and exiting make sure the app ends even if the chained handler
            // returned instead of terminating.
            Process.killProcess(Process.myPid())
            System.exit(1)
            throw RuntimeException(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 27))
        }
    }

    /**
     * Returns true only when the header, stack trace and trailer were all written without an
     * exception; a failure is printed and gives false.
     */
    private fun writeCrashLog(thread: Thread, throwable: Throwable): Boolean {
        var dir: File
        // Internal storage is used only when the state differs from the compared value and the
        // external storage is removable; otherwise the app-specific external files directory is
        // used.
        if (oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 76) != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable()) {
            dir = File(AppComponentHolder.baseAppComponent.application().filesDir, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 207))
        } else {
            dir = File(AppComponentHolder.baseAppComponent.application().getExternalFilesDir(""), o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 23))
        }

        // The directory is created on first use, because the FileWriter below fails when its
        // parent directory does not exist.
        if (!dir.exists()) dir.mkdirs()
        val timestamp = SimpleDateFormat(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 208), Locale.getDefault()).format(Date())
        // the log file name contains the timestamp
        val fileNameBuilder = StringBuilder()
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooOOOOo0(byteArrayOf(), 206, fileNameBuilder, timestamp)
        val logFile = File(dir, o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOooO0O(byteArrayOf(), 40, fileNameBuilder))

        Logger.logInfo(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 155), o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 152) + logFile)

        var fw: FileWriter? = null
        var bw: BufferedWriter? = null
        var pw: PrintWriter? = null
        var success = false

        try {
            // Append mode adds to an existing file of the same name instead of replacing it.
            fw = FileWriter(logFile, true)
            bw = BufferedWriter(fw)
            pw = PrintWriter(bw)
            pw.print(buildDeviceInfo())
            throwable.printStackTrace(pw)
            pw.write(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 161))
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing the buffered writer flushes its buffer into the file, so the printed text
            // reaches disk before the method returns.
            if (bw != null) bw.close()
            if (pw != null) pw.close()
        }
        return success
    }

    /**
     * Builds the header from the device model, manufacturer, OS release, SDK level, this app's
     * version code and name, and the current time, each wrapped in its own label and separator;
     * the helper then produces the final string from the builder.
     */
    private fun buildDeviceInfo(): String {
        val pm = AppComponentHolder.baseAppComponent.application().packageManager
        val packageInfo = pm.getPackageInfo(AppComponentHolder.baseAppComponent.application().packageName, 1)
        val builder = StringBuilder().apply {
            append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 146)).append(Build.MODEL).append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 121))
            append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 43)).append(Build.MANUFACTURER).append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 38))
            append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 165)).append(Build.VERSION.RELEASE).append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 151))
            append(Build.VERSION.SDK_INT).append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 74))
            append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 247)).append(packageInfo.versionCode).append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 51))
            append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 18)).append(packageInfo.versionName).append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 170))
            append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 153))
            append(SimpleDateFormat(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 125), Locale.getDefault()).format(Date()))
        }
        return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOO0o0o(byteArrayOf(), 113, builder)
    }
}
