/*
 * Builds the app-selection list for notifications: it scans installed packages on a background
 * dispatcher, keeps user-installed apps other than this one as IconItem entries in
 * IconCache.pending, and stores each icon by package name. A JSON map saved in MMKV then decides
 * which entries become unselected and which selected ones go into IconCache.cache. The sorted list
 * is finally posted through IconCache.iconsLazy.
 */
package app.notification.cache

import android.content.pm.ApplicationInfo
import android.util.Log
import java.lang.reflect.Type
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

import app.ui.selection.model.IconItem

import app.scene.anim.ConfigWrapper
import app.scene.anim.GsonHolder
import app.base.core.AppComponentHolder

import com.google.gson.reflect.TypeToken

object AppStateCache {

    /**
     * Must run in a coroutine. Only the package scan switches to Dispatchers.Default; the
     * selection pass and the posting run in the caller's context.
     */
    suspend fun initSourceData() {
        withContext(Dispatchers.Default) {
            // Clearing first makes a repeated call rebuild the list rather than append duplicates.
            IconCache.pending.clear()
            val context = AppComponentHolder.baseAppComponent.context()

            // Only user-installed apps, without this app itself
            val l = context.packageManager.getInstalledPackages(0).filter { it != null }.filter {
                it.applicationInfo != null
                        && it.packageName != context.packageName
                        && (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            }.map {
                val appName = it.applicationInfo!!.loadLabel(context.packageManager).toString()
                val packageName = it.applicationInfo!!.packageName
                val icon = it.applicationInfo!!.loadIcon(context.packageManager)
                val tag = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 110)
                val builder = StringBuilder()
                o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooOOOOo0(byteArrayOf(), 167, builder, appName)
                o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooOOOOo0(byteArrayOf(), 240, builder, packageName)
                Log.i(
                    tag,
                    builder.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 128)).append(icon).toString()
                )
                IconCache.iconsByKey[packageName] = icon
                IconItem(appName, packageName, icon)
            }

            IconCache.pending.addAll(l)
        }
        val key = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 180)
        // A missing key gives null and takes the default branch below.
        val s: String? = ConfigWrapper.mmkv.decodeString(key)
        if (s != null) {
            val type: Type = HashMapTypeToken().type
            // If the JSON is malformed, the result is null, so no selection is applied and
            // namesByKey keeps its earlier contents.
            val map: java.util.HashMap<String, String>? = try {
                GsonHolder.gson.fromJson(s, type)
            } catch (e: Exception) {
                null
            }
            if (map != null) {
                IconCache.namesByKey = map
                IconCache.pending.forEach {
                    val name = map[it.key]
                    // A package mapped to a non-empty name counts as unselected. Packages still
                    // selected are recorded in cache, keyed by package name.
                    if (name != null && name.isNotEmpty()) {
                        it.selected = false
                    } else if (it.selected) {
                        IconCache.cache.put(it.key, it.key)
                    }
                }
            }
        } else {
            // Nothing saved yet: the first two default packages start unselected
            IconCache.pending.forEach {
                // This needs defaultUnselected to hold at least two entries.
                if (it.key == IconCache.defaultUnselected[0] || it.key == IconCache.defaultUnselected[1]) {
                    it.selected = false
                    IconCache.namesByKey[it.key] = it.key
                } else if (it.selected) {
                    IconCache.cache.put(it.key, it.key)
                }
            }
        }
        // false sorts before true, so unselected apps come first and each group is ordered by
        // title, e.g. unselected B, then selected A, C.
        IconCache.pending.sortWith(compareBy<IconItem>({ it.selected }, { it.title }))
        IconCache.iconsLazy.value.postValue(IconCache.pending)
    }

    /**
     * Subclassing keeps HashMap<String, String> available at runtime, so Gson can read the generic
     * type.
     */
    class HashMapTypeToken : TypeToken<HashMap<String, String>>()
}
