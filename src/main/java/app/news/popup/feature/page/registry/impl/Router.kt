package app.news.popup.feature.page.registry.impl

import app.data.page.dao.ActionItem
import app.data.page.dao.SceneGroup
import app.data.page.dao.TaskItem
import app.download.registry.PluginModule
import ad.ui.cache.NewsPopupTypes
import app.util.ByteStrings
import support.text.StringDecoder
import kotlinx.coroutines.delay

class Router : PluginModule() {
    override fun getLabelRes(): Int = NewsPopupTypes.news_tp_pop_power_in

    override fun createBinding(): ActionItem {
        return ActionItem(
            type = 3,
            ByteStrings.decode(byteArrayOf(), 195),
            StringDecoder.decode(byteArrayOf(), 39),
            "",
            ByteStrings.decode(byteArrayOf(), 24),
            StringDecoder.decode(byteArrayOf(), 78),
            StringDecoder.decode(byteArrayOf(), 189),
            ByteStrings.decode(byteArrayOf(), 138),
            ""
        ).apply {
            checkSetId = 13
            extra = ""
        }
    }

    override fun getEventHandler(): SceneGroup {
        val adapter = mutableListOf(
            TaskItem(ByteStrings.decode(byteArrayOf(), 82)) {
                delay(700)
                true
            },

            TaskItem(StringDecoder.decode(byteArrayOf(), 59)) {
                getBinding().run {
                    editDescription = ByteStrings.decode(byteArrayOf(), 68)
                    editHint = ByteStrings.decode(byteArrayOf(), 89)
                }
                delay(700)
                true
            },

            TaskItem(ByteStrings.decode(byteArrayOf(), 113)) {
                delay(700)
                true
            }
        )
        return SceneGroup(
            StringDecoder.decode(byteArrayOf(), 195),
            "",
            adapter
        )
    }
}
