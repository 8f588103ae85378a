/*
 * Helpers that read this app's own process, package and memory state through system services
 * obtained from the application held by AppComponentHolder. getActivityManager supplies the
 * manager that the foreground check, the memory percentage and the background kill all use.
 * killBackgroundApps depends on getInstalledUserApps for its package list, so the filter there
 * decides which packages are targeted.
 */
package app.device

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.core.AppComponentHolder

object AppUtils {

    init {
        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 9)
    }

    /**
     * Finds the running process whose name equals this application's process name and reports true
     * only if that process has foreground importance; a null process list gives false.
     */
    fun isAppInForeground(): Boolean {
        val ctx = AppComponentHolder.baseAppComponent.application()
        val procs = getActivityManager().runningAppProcesses ?: return false
        procs.forEach { if (it.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == ctx.applicationInfo.processName) return true }
        return false
    }

    /**
     * Returns null only when the package manager is null; otherwise it keeps packages whose lowest
     * flag bit is clear, that are not updated system apps or stopped, and that are not this app.
     */
    fun getInstalledUserApps(): List<PackageInfo>? {
        val pm = AppComponentHolder.baseAppComponent.application().packageManager ?: return null
        val list = ArrayList<PackageInfo>()
        pm.getInstalledPackages(0).forEach { pi ->
            if ((pi.applicationInfo!!.flags and 1) == 0 &&
                (pi.applicationInfo!!.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                (pi.applicationInfo!!.flags and ApplicationInfo.FLAG_STOPPED) == 0 &&
                pi.packageName != AppComponentHolder.baseAppComponent.application().packageName) list.add(pi)
        }
        return list
    }

    /**
     * Used memory is total minus available, as a truncated percentage: 4000 total and 1000
     * available gives 3000/4000 = 75. A zero total yields NaN, which toLong turns into 0.
     */
    fun getMemoryUsagePercent(): Long {
        val am = getActivityManager()
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        val total = mi.totalMem
        val used = total - mi.availMem
        return ((used.toFloat() / total.toFloat()) * 100).toLong()
    }

    fun getActivityManager(): ActivityManager {
        return AppComponentHolder.baseAppComponent.application().getSystemService(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 53)) as ActivityManager
    }

    /**
     * The count is the number of packages passed to killBackgroundProcesses, not how many were
     * stopped; a null list or any exception returns 3.
     */
    fun killBackgroundApps(): Int {
        return try {
            val am = getActivityManager()
            val apps = getInstalledUserApps()
            apps?.map { am.killBackgroundProcesses(it.packageName) }?.size ?: 3
        } catch (e: Exception) { e.printStackTrace(); 3 }
    }
}
