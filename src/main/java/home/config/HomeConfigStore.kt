/*
 * Stores the home configuration as Gson JSON in shared preferences and maps scene type codes to
 * menu entries with icons. The load path reads a string, parses it, and returns null on any
 * problem. The save path serializes and writes through the shared editor committer.
 */
package home.config

import app.base.core.AppComponentHolder
import com.cleaner.app.R
import app.prefs.util.SharedPrefsProvider
import app.model.pair.SceneStatus
import com.google.gson.Gson
import com.vellafen.template.entity.HomeConfig

class HomeConfigStore {

    fun loadConfig(): HomeConfig? {
        // A missing preference yields the empty-string default, which the check below treats as no
        // config.
        val json = SharedPrefsProvider.getSharedPrefs(
            AppComponentHolder.baseAppComponent.application()
        ).getString(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 17), "")
        if (!json.isNullOrEmpty()) {
            val type = HomeConfigTypeToken().type
            val config = try {
                // Bad JSON is logged and becomes null instead of throwing.
                Gson().fromJson<Any>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The parsed value is cast to HomeConfig, and a null result passes through the
            // nullable cast.
            return config as HomeConfig?
        }
        return null
    }

    fun saveConfig(homeConfig: HomeConfig) {
        // When serialization fails, value stays null and an empty string is written, which a later
        // load reads back as no config.
        var value: String? = null

        try {
            value = Gson().toJson(homeConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val editor = SharedPrefsProvider.getSharedPrefs(
            AppComponentHolder.baseAppComponent.application()
        ).edit()
        editor.putString(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 70), value ?: "")
        SharedPrefsProvider.EditorCommitter.saveEditor(editor)
    }

    fun buildMenuItem(type: Int, flagged: Boolean, interactive: Boolean, position: Int): SceneStatus {
        // Several codes share an icon, for example 3 and 21 both use ic_func_wechat. Any unlisted
        // code, such as 5, falls back to ic_func_phone_speed.
        val menuIcon = when (type) {
            10 -> R.drawable.ic_func_junk_clean
            2 -> R.drawable.ic_func_cool_down
            3 -> R.drawable.ic_func_wechat
            4 -> R.drawable.ic_func_network_speed
            6 -> R.drawable.ic_func_camera_check
            7 -> R.drawable.ic_func_qq
            8 -> R.drawable.ic_func_esidual_clean
            16 -> R.drawable.ic_func_caton_opt
            1 -> R.drawable.ic_func_phone_speed
            17 -> R.drawable.ic_func_tools
            12 -> R.drawable.ic_func_network_test
            18 -> R.drawable.ic_func_album
            19 -> R.drawable.ic_func_envelope_test
            20 -> R.drawable.ic_func_app_manager
            21 -> R.drawable.ic_func_wechat
            22 -> R.drawable.ic_func_power_save
            23 -> R.drawable.ic_func_moblie_antivirus
            24 -> R.drawable.ic_func_shortvideo
            25 -> R.drawable.ic_func_qq
            26 -> R.drawable.ic_func_signal_opt
            27 -> R.drawable.ic_func_phone_speed
            else -> R.drawable.ic_func_phone_speed
        }
        return SceneStatus(type, flagged = flagged, interactive = interactive, iconRes = menuIcon, position = position)
    }
}
