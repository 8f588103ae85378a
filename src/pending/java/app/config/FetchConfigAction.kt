/*
 * Fills the remote config from an ad record's JSON only when the manager holds none yet, and
 * reports a tracker event for each outcome. A parsed config with content is saved while an event
 * is tracked; an empty or unparsable one, or an existing config, reports a different event.
 */
package app.config

import app.data.db.AdRecord
import strings.codec.decodeTextNew
import json.core.util.fromJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.codec.decodeText

object FetchConfigAction : (AdRecord) -> Unit {
    override fun invoke(record: AdRecord) {
        val configManager = RemoteConfigManager
        // A null config counts as having none, because the test is against true.
        if (configManager.getConfig()?.hasAnyConfig() != true) {
            val config = fromJson(record.json, OnlineConfig::class.java)
            if (config != null && config.hasAnyConfig()) {
                // The save runs later on the main dispatcher, so the event below may be tracked
                // before it completes.
                GlobalScope.launch(Dispatchers.Main) {
                    saveConfig(config)
                }
                configManager.getTracker().trackEvent(byteArrayOf().decodeTextNew(87))
            } else {
                configManager.getTracker().reportEvent(byteArrayOf().decodeText(227))
            }
        } else {
            val tracker = configManager.getTracker()
            // 逐字节异或还原文本
            val bytes = byteArrayOf()
            for (i in 32 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 66).toByte()
            tracker.reportEvent(String(bytes, Charsets.UTF_8))
        }
    }
}
