package app.news.popup

import java.util.ArrayList

import ad.ui.cache.NewsPopupTypes
import app.data.page.dao.ActionItem
import app.data.page.dao.SceneGroup
import app.data.page.dao.TaskItem
import app.device.AppUtils
import app.download.registry.PluginModule
import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder
import runtime.coroutines.support.util.CoroutineUtils

class NewsPopupFactory : PluginModule() {

    override fun getLabelRes() = NewsPopupTypes.news_tp_pop_yxsdbm

    override fun createBinding(): ActionItem = ActionItem(
        category = 1,
        listType = ByteStringDecoder.decode(byteArrayOf(), 216),
        rawType = ByteStringDecoder.decode(byteArrayOf(), 173),
        contentType = "",
        iconRes = ByteStringDecoder.decode(byteArrayOf(), 187),
        onClick = ByteStringDecoder.decode(byteArrayOf(), 143),
        tagKey = StringDecoder.decode(byteArrayOf(), 95),
        actionUrl = ByteStringDecoder.decode(byteArrayOf(), 26),
        title = "",
    ).also { it.checkSetId = 7 }

    override fun getEventHandler(): SceneGroup = SceneGroup(
        source = ByteStringDecoder.decode(byteArrayOf(), 80),
        imageUrl = "",
        children = ArrayList<TaskItem>().also {
            it.add(TaskItem(StringDecoder.decode(byteArrayOf(), 200)) {
                val count = AppUtils.killBackgroundApps()
                val builder = StringBuilder()
                StringBuilderDecoder.decodeAppendInt(byteArrayOf(), 141, builder, count)
                binding.setEditDescription(builder.append(ByteStringDecoder.decode(byteArrayOf(), 111)).toString())
                CoroutineUtils.delay(700)
                true
            })
            it.add(TaskItem(ByteStringDecoder.decode(byteArrayOf(), 166)) {
                CoroutineUtils.delay(700)
                true
            })
            it.add(TaskItem(ByteStringDecoder.decode(byteArrayOf(), 56)) {
                CoroutineUtils.delay(700)
                true
            })
        },
    )
}
