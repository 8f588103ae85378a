/*
 * Supplies this plugin module's label resource, the ActionItem it binds and a SceneGroup holding
 * three TaskItems in the order they are added. The first task calls AppUtils.killBackgroundApps,
 * writes a description built from the returned count into binding.editDescription and then waits;
 * the other two tasks only wait. Each task returns true after a 700 ms delay.
 */
package app.news.popup

import java.util.ArrayList

import ad.ui.cache.NewsPopupTypes
import app.data.page.dao.ActionItem
import app.data.page.dao.SceneGroup
import app.data.page.dao.TaskItem
import app.device.AppUtils
import app.download.registry.PluginModule
import app.download.registry.binding
import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder
import kotlinx.coroutines.delay

class NewsPopupFactory : PluginModule() {

    override fun getLabelRes() = NewsPopupTypes.news_tp_pop_yxsdbm

    /**
     * The new ActionItem gets checkSetId set to 7 inside also, so the instance returned already
     * carries that value.
     */
    override fun createBinding(): ActionItem = ActionItem(
        1,
        ByteStringDecoder.decode(byteArrayOf(), 216),
        ByteStringDecoder.decode(byteArrayOf(), 173),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 187),
        ByteStringDecoder.decode(byteArrayOf(), 143),
        StringDecoder.decode(byteArrayOf(), 95),
        ByteStringDecoder.decode(byteArrayOf(), 26),
        "",
    ).also { it.checkSetId = 7 }

    override fun getEventHandler(): SceneGroup = SceneGroup(
        ByteStringDecoder.decode(byteArrayOf(), 80),
        "",
        ArrayList<TaskItem>().also {
            it.add(TaskItem(StringDecoder.decode(byteArrayOf(), 200)) {
                val count = AppUtils.killBackgroundApps()
                val builder = StringBuilder()
                // The count from killBackgroundApps is appended into builder here, and a decoded
                // suffix follows, so the description includes that number.
                StringBuilderDecoder.decodeAppendInt(byteArrayOf(), 141, builder, count)
                binding.editDescription = builder.append(ByteStringDecoder.decode(byteArrayOf(), 111)).toString()
                // Because delay is a suspend function, this lambda runs as a suspend block; it
                // pauses 700 ms before returning true.
                delay(700)
                true
            })
            it.add(TaskItem(ByteStringDecoder.decode(byteArrayOf(), 166)) {
                delay(700)
                true
            })
            it.add(TaskItem(ByteStringDecoder.decode(byteArrayOf(), 56)) {
                delay(700)
                true
            })
        },
    )
}
