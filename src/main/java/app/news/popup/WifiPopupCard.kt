/*
 * Defines a card module whose binding is an ActionItem of type 2 with checkSetId 15. Its event
 * handler returns a SceneGroup holding three named TaskItem steps, each a suspend lambda. The
 * first step calls AppUtils.killBackgroundApps. Every step waits 700 ms and returns true. A fresh
 * task list and SceneGroup are built on each getEventHandler call.
 */
package app.news.popup

import app.device.AppUtils
import ad.ui.cache.NewsPopupTypes
import app.data.page.dao.ActionItem
import app.data.page.dao.SceneGroup
import app.data.page.dao.TaskItem
import app.download.registry.PluginModule
import strings.codec.StringCodec
import kotlinx.coroutines.delay
import text.cipher.StringCipher

class WifiPopupCard : PluginModule() {

    override fun getLabelRes() = NewsPopupTypes.news_tp_pop_wifi

    // The last constructor parameter is left at its default value.
    override fun createBinding() = ActionItem(
        2,
        StringCipher.decrypt(byteArrayOf(), 100),
        StringCodec.decode(byteArrayOf(), 100),
        "",
        StringCodec.decode(byteArrayOf(), 52),
        StringCodec.decode(byteArrayOf(), 251),
        StringCipher.decrypt(byteArrayOf(), 7),
        StringCipher.decrypt(byteArrayOf(), 170),
        ""
    ).apply { checkSetId = 15 }

    override fun getEventHandler(): SceneGroup? {
        val orderInfoList = mutableListOf<TaskItem>()
        orderInfoList.add(TaskItem(StringCipher.decrypt(byteArrayOf(), 42)) {
            AppUtils.killBackgroundApps()
            // If the steps run one after another, the three 700 ms waits add up to at least 2.1
            // seconds.
            delay(700)
            true
        })
        orderInfoList.add(TaskItem(StringCipher.decrypt(byteArrayOf(), 137)) {
            delay(700)
            true
        })
        orderInfoList.add(TaskItem(StringCipher.decrypt(byteArrayOf(), 3)) {
            delay(700)
            true
        })
        return SceneGroup(StringCodec.decode(byteArrayOf(), 131), "", orderInfoList)
    }
}
