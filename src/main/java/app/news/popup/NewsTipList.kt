/*
 * A plugin module that becomes available once a shared, atomically held list of file entries has
 * at least three items. It builds its action item from decoded strings and creates a fragment that
 * holds the host callback. checkEnabled runs probeTips on the IO dispatcher. getEventHandler
 * packages three timed tasks, the middle of which calls refreshTips, into one scene group.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.db.functional.TwoArgConsumer
import app.data.page.dao.ActionItem
import app.data.page.dao.FileEntry
import app.data.page.dao.SceneGroup
import app.data.page.dao.TaskItem
import app.ui.scenes.AudioVolumeLambda as SceneCallback
import app.download.registry.PluginModule
import app.strings.ByteStringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import support.text.StringDecoder
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

class NewsTipList : PluginModule() {
    @JvmField
    val entries = AtomicReference<List<FileEntry>?>()

    companion object {
        // Decodes once when the class is loaded; the result is not kept
        init {
            StringDecoder.decode(byteArrayOf(), 203)
        }
    }

    fun getEntries(): List<FileEntry?>? {
        return entries.get()
    }

    override fun isAvailable(data: Any?): Boolean {
        // A null list counts as size 0. For example, null or two entries gives false and three
        // entries gives true.
        return (getEntries()?.size ?: 0) >= 3
    }

    override fun createBinding(): ActionItem? {
        val text = StringDecoder.decode(byteArrayOf(), 202)
        val actionText = ByteStringDecoder.decode(byteArrayOf(), 81)
        val buttonText = ByteStringDecoder.decode(byteArrayOf(), 253)
        val secondary = StringDecoder.decode(byteArrayOf(), 40)
        val smallButtonText = StringDecoder.decode(byteArrayOf(), 232)
        return ActionItem(
            1,
            text,
            actionText,
            "",
            buttonText,
            secondary,
            smallButtonText,
            ByteStringDecoder.decode(byteArrayOf(), 229),
            "",
        ).apply {
            checkSetId = 18
        }
    }

    override fun createFragment(callback: TwoArgConsumer<Fragment, Boolean>): Fragment? {
        // A new fragment is built on every call, and the host callback is attached before it is
        // returned.
        val fragment = SceneCallback()
        fragment.callback = callback
        return fragment
    }

    override suspend fun checkEnabled(data: Any?): Boolean {
        // Suspends the caller until probeTips returns on the IO dispatcher, so the probe never
        // runs on the caller's thread.
        return withContext(Dispatchers.IO) {
            probeTips(this@NewsTipList)
        }
    }

    override fun getEventHandler(): SceneGroup? {
        // The tasks are added in this order. Each returns true after a 700 ms delay.
        val alist = ArrayList<TaskItem>()
        alist.add(
            TaskItem(
                StringDecoder.decode(byteArrayOf(), 182)
            ) {
                delay(700)
                true
            }
        )
        alist.add(
            TaskItem(
                StringDecoder.decode(byteArrayOf(), 246)
            ) {
                withContext(Dispatchers.IO) {
                    // The refresh finishes on the IO dispatcher before this task's 700 ms delay
                    // begins.
                    refreshTips(this@NewsTipList)
                }
                delay(700)
                true
            }
        )
        alist.add(
            TaskItem(
                StringDecoder.decode(byteArrayOf(), 230)
            ) {
                delay(700)
                true
            }
        )
        return SceneGroup(
            StringDecoder.decode(byteArrayOf(), 247),
            "",
            alist
        )
    }
}
