/*
 * Keeps one shared instance that maps award tab items by their type and holds a FaceSet parsed
 * with Gson from an embedded JSON string. The config is parsed lazily on the first call to
 * getConfig or getCountByType and then reused. If parsing throws, the config stays null for the
 * life of the instance.
 */
package app.mirorio.data.config

import app.ui.tabs.TabItem
import vision.face.model.FaceSet
import app.strings.ByteStringDecoder
import app.download.util.Logger
import com.google.gson.Gson
import support.text.StringDecoder

class AwardConfigManager {
    @get:JvmName("awardMapLazy") private val awardMap by lazy { mutableMapOf<Int, TabItem>() }
    @get:JvmName("configLazy") private val config: FaceSet? by lazy {
        // The award config JSON is embedded in the app
        val jsonConfig = ByteStringDecoder.decode(byteArrayOf(), 195)
        Logger.log(StringDecoder.decode(byteArrayOf(), 17), ByteStringDecoder.decode(byteArrayOf(), 102) + jsonConfig)
        try {
            Gson().fromJson(jsonConfig, FaceSet::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        fun getInstance(): AwardConfigManager {
            return instance
        }

        @get:JvmName("instanceLazy") private val instance by lazy { AwardConfigManager() }

        init {
            StringDecoder.decode(byteArrayOf(), 242)
        }
    }


    fun addAward(award: TabItem) {
        // A later award with the same type replaces the earlier one.
        awardMap[award.getType()] = award
    }

    fun getAwardMap(): MutableMap<Int, TabItem> {
        return awardMap
    }

    fun getConfig(): FaceSet? {
        return config
    }


    fun getCountByType(type: Int): Int {
        // Returns the version of the first item whose type matches. It returns 0 when the config
        // is null, has no items, or has no matching item.
        return config?.items?.firstOrNull { it.type == type }?.version ?: 0
    }
}
