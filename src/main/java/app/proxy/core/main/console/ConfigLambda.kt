/*
 * Builds a console screen that shows sections of the remote online configuration as text rows.
 * ConfigLambda gives its AppProxy base the binding, the title and the recycler view, and loadItems
 * builds a fixed list of rows. Each row extends LabelBase: resolve fetches the current online
 * config, picks one section from it and passes that section to format, or returns a fixed fallback
 * text when either is missing. Most rows read the bookConfig section through TextLabel, and
 * several of them also wait for counters from the stat database or the status store, which is why
 * format suspends. Route lists become text through the companion's joinItems.
 */
package app.proxy.core.main.console

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.OnlineConfig
import app.config.RemoteConfigManager
import app.proxy.core.main.config.bean.ChannelConfig
import app.proxy.core.main.config.bean.DelayConfig
import ads.config.RemoteConfig
import app.proxy.core.main.config.bean.SwitchConfig
import app.proxy.core.main.config.bean.TabGroupConfig
import app.proxy.core.main.databinding.ConsoleListBinding
import app.proxy.core.main.status.StatusStore
import app.store.data.core.local.db.StatDatabase
import app.text.concat.core.Concat
import support.text.StringDecoder
import com.tz.gg.appproxy.config.bean.WinMsg
import kotlinx.coroutines.rx3.await
import codec.text.TextDecoder

class ConfigLambda : AppProxy() {
    /**
     * Set only in onCreateBinding, so getRecyclerView and onActivityCreated must run after the
     * view has been inflated.
     */
    lateinit var binding: ConsoleListBinding

    override fun getRecyclerView(): RecyclerView = binding.recycler

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false, so the returned root is not added to the container here.
        binding = ConsoleListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super so the binding already exists when the decoded title is assigned.
        binding.title = StringDecoder.decode(byteArrayOf(), 43)
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        // The initial capacity of 16 is above the 13 rows added below, so the list never has to
        // grow.
        val list = ArrayList<ConsoleItem>(16)
        // Rows are added in this order, one of each kind.
        list.addItem(IgnoreIntLambda())
        list.addItem(ChannelItem())
        list.addItem(ToStringMapperItem())
        list.addItem(InputPromptItem())
        list.addItem(DelayItem())
        list.addItem(CheckItem())
        list.addItem(WinMessages())
        list.addItem(SyncItem())
        list.addItem(VideoItem())
        list.addItem(ConsoleUpdateItem())
        list.addItem(DayItem())
        list.addItem(BatConfigItem())
        list.addItem(ProgressItem())
        return list
    }

    /**
     * Template for one console row. Subclasses supply pick, which selects a config section, and
     * format, which renders it, while resolve handles the missing cases.
     */
    abstract class LabelBase<T>(label: CharSequence) : ConsoleStore(label) {
        override suspend fun resolve(): CharSequence {
            // When no config entry is available yet, a fixed text is returned and pick is never
            // called.
            val config = RemoteConfigManager.getEntry()
            if (config == null) {
                return StringDecoder.decode(byteArrayOf(), 56)
            }
            // A null section gets a different fixed text, so format only ever receives a non-null
            // value.
            val picked = pick(config) ?: return StringDecoder.decode(byteArrayOf(), 151)
            return format(config, picked)
        }

        abstract suspend fun format(config: OnlineConfig, value: T): CharSequence
        abstract fun pick(config: OnlineConfig): T?
    }

    abstract class TextLabel(label: CharSequence) : LabelBase<RemoteConfig>(label) {
        /**
         * Every TextLabel subclass formats the bookConfig section, and a missing bookConfig falls
         * back through LabelBase.
         */
        override fun pick(config: OnlineConfig): RemoteConfig? = config.bookConfig
    }

    class BatConfigItem : TextLabel(TextDecoder.decode(byteArrayOf(), 160)) {
        override suspend fun format(config: OnlineConfig, value: RemoteConfig): CharSequence {
            // A null route list leaves routeText null, and Concat receives it as null.
            val routeText = value.batRoutes?.joinItems()
            val dao = StatDatabase.statDao()
            // decodes the counter key in place
            val bs = byteArrayOf()
            // When the array has bytes, each index from 12 down to 1 is XORed with the byte before
            // it. That earlier byte is still unchanged at that point, so the walk must run
            // backwards. Byte 0 is then XORed with a constant. For example, bytes [1,2,3] with the
            // loop started at index 2 become [71,3,1]. The fixed start index needs at least 13
            // bytes.
            if (bs.isNotEmpty()) {
            for (i in 12 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (70 xor bs[0].toInt()).toByte()
            }
            // The key bytes are read with the platform default charset, and the Rx count result is
            // awaited without blocking the thread.
            val count = dao.count(String(bs)).await()
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 96))
            builder.append(value.batMode)
            Concat.appendSegment(byteArrayOf(), 154, builder, routeText)
            // The counter is appended after the decoded separator.
            val builder3 = builder.append(TextDecoder.decode(byteArrayOf(), 5)).append(count)
            return Concat.endSegment(byteArrayOf(), 48, builder3)
        }
    }

    class ChannelItem : LabelBase<ChannelConfig>(StringDecoder.decode(byteArrayOf(), 76)) {
        override fun pick(config: OnlineConfig): ChannelConfig? = config.channelConfig

        override suspend fun format(config: OnlineConfig, value: ChannelConfig): CharSequence {
            // Renders the section's toString, a decoded separator and the detail field, then a
            // closing bracket.
            return "$value${TextDecoder.decode(byteArrayOf(), 223)}${value.detail}]"
        }
    }

    class CheckItem : TextLabel(TextDecoder.decode(byteArrayOf(), 156)) {
        override suspend fun format(config: OnlineConfig, value: RemoteConfig): CharSequence {
            val first = value.primaryText
            val second = value.secondaryText
            val builder = StringBuilder()
            Concat.appendSegment(byteArrayOf(), 195, builder, first)
            Concat.appendLabeled(byteArrayOf(), 50, builder, second)
            // checkValue goes last, after the two text fields.
            return builder.append(TextDecoder.decode(byteArrayOf(), 198))
                .append(value.checkValue).toString()
        }
    }

    class ConsoleUpdateItem : TextLabel(TextDecoder.decode(byteArrayOf(), 177)) {
        override suspend fun format(config: OnlineConfig, value: RemoteConfig): CharSequence {
            val limit = value.updateLimit
            val dao = StatDatabase.statDao()
            // decodes the counter key in place
            val bs = byteArrayOf()
            if (bs.isNotEmpty()) {
            // This loop starts from the last index, so it works for any array length of one or
            // more.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (236 xor bs[0].toInt()).toByte()
            }
            val count = dao.count(String(bs)).await()
            val text = value.updateText
            val first = value.primaryText
            val second = value.secondaryText
            val extra = value.updateExtra
            val third = value.updateRoutes?.joinItems()
            val builder = StringBuilder()
            builder.append(TextDecoder.decode(byteArrayOf(), 179))
            builder.append(value.updateMode)
            Concat.appendLabeled(byteArrayOf(), 215, builder, text)
            Concat.appendLabeled(byteArrayOf(), 73, builder, third)
            builder.append(StringDecoder.decode(byteArrayOf(), 6))
            // The stored count is followed by '(' and the limit from the config.
            builder.append(count)
            builder.append('(')
            builder.append(limit)
            Concat.appendLabeled(byteArrayOf(), 224, builder, first)
            Concat.appendSegment(byteArrayOf(), 247, builder, extra)
            // secondaryText is appended last through endLabeled, which also produces the returned
            // text.
            return Concat.endLabeled(byteArrayOf(), 191, builder, second)
        }
    }

    class DayItem : TextLabel(TextDecoder.decode(byteArrayOf(), 40)) {
        override suspend fun format(config: OnlineConfig, value: RemoteConfig): CharSequence {
            val third = value.dayRoutes?.joinItems()
            val text = value.dayText
            val dao = StatDatabase.statDao()
            // decodes the counter key in place
            val bs = byteArrayOf()
            if (bs.isNotEmpty()) {
            // Same backward XOR walk. Starting at index 14 needs at least 15 bytes, and byte 0 is
            // XORed with 62.
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (62 xor bs[0].toInt()).toByte()
            }
            val first = dao.count(String(bs)).await()
            val secondDao = StatDatabase.statDao()
            // decodes the second counter key in place
            val secondBs = byteArrayOf()
            if (secondBs.isNotEmpty()) {
            // This second key starts at index 17, so it needs at least 18 bytes. Byte 0 is XORed
            // with 131 after the loop.
            for (i in 17 downTo 1) {
                secondBs[i] = (secondBs[i].toInt() xor secondBs[i - 1].toInt()).toByte()
            }
            secondBs[0] = (secondBs[0].toInt() xor 131).toByte()
            }
            // Unlike the other counts, this query passes an extra argument of 0.
            val second = secondDao.count(String(secondBs), 0).await()
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 143))
            builder.append(value.dayMode)
            builder.append(TextDecoder.decode(byteArrayOf(), 126))
            builder.append(value.dayValue)
            Concat.appendLabeled(byteArrayOf(), 93, builder, third)
            Concat.appendLabeled(byteArrayOf(), 24, builder, text)
            // Both counts are appended in sequence, each after its own decoded separator.
            val builder5 = builder.append(TextDecoder.decode(byteArrayOf(), 134)).append(first)
                .append(TextDecoder.decode(byteArrayOf(), 235))
                .append(second)
            return Concat.endSegment(byteArrayOf(), 92, builder5)
        }
    }

    class DelayItem : LabelBase<DelayConfig>(TextDecoder.decode(byteArrayOf(), 18)) {
        override fun pick(config: OnlineConfig): DelayConfig? = config.delayConfig

        override suspend fun format(config: OnlineConfig, value: DelayConfig): CharSequence {
            // Wraps the section's toString in braces. A value rendered as D gives "{D}".
            return "{$value}"
        }
    }

    class ProgressItem : TextLabel(StringDecoder.decode(byteArrayOf(), 227)) {
        override suspend fun format(config: OnlineConfig, value: RemoteConfig): CharSequence {
            val routeText = value.progressRoutes?.joinItems()
            // String concatenation turns a null routeText into the literal text "null".
            return TextDecoder.decode(byteArrayOf(), 242) + value.progressMode +
                StringDecoder.decode(byteArrayOf(), 39) + routeText + "}"
        }
    }

    class IgnoreIntLambda : TextLabel(StringDecoder.decode(byteArrayOf(), 62)) {
        override suspend fun format(config: OnlineConfig, value: RemoteConfig): CharSequence {
            // The six delay lookups run one after another, and each suspends until its status
            // arrives.
            val first = getDelayStatus(value.delayFirst, TextDecoder.decode(byteArrayOf(), 255))
            val second = getDelayStatus(value.delaySecond, StringDecoder.decode(byteArrayOf(), 204))
            val third = getDelayStatus(value.delayThird, StringDecoder.decode(byteArrayOf(), 10))
            val fourth = getDelayStatus(value.delayFourth, TextDecoder.decode(byteArrayOf(), 183))
            val fifth = getDelayStatus(value.delayFifth, StringDecoder.decode(byteArrayOf(), 97))
            val sixth = getDelayStatus(value.delaySixth, StringDecoder.decode(byteArrayOf(), 214))
            // The first status starts the builder, and the others are appended with labels or
            // segments in order.
            val builder = Concat.begin(first)
            Concat.appendLabeled(byteArrayOf(), 103, builder, second)
            Concat.appendLabeled(byteArrayOf(), 190, builder, third)
            Concat.appendLabeled(byteArrayOf(), 173, builder, fourth)
            Concat.appendSegment(byteArrayOf(), 22, builder, fifth)
            return Concat.endLabeled(byteArrayOf(), 224, builder, sixth)
        }

        suspend fun getDelayStatus(delay: Long, key: String): String {
            // The query lambda builds a key=value text. Key "k" with a delay of 300 gives "k=300".
            val status = StatusStore.instance().query { "$key=$delay" }
            return status.await()
        }
    }

    class SyncItem : TextLabel(StringDecoder.decode(byteArrayOf(), 173)) {
        override suspend fun format(config: OnlineConfig, value: RemoteConfig): CharSequence {
            val limit = value.syncLimit
            val dao = StatDatabase.statDao()
            // decodes the counter key in place
            val bs = byteArrayOf()
            if (bs.isNotEmpty()) {
            // Same backward XOR walk starting at index 14, so it needs at least 15 bytes. Byte 0
            // is XORed with 33.
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (33 xor bs[0].toInt()).toByte()
            }
            val count = dao.count(String(bs)).await()
            val first = value.syncRoutes?.joinItems()
            val builder = StringBuilder()
            Concat.appendSegment(byteArrayOf(), 42, builder, first)
            // Produces the segment text, then the count and the limit in parentheses, for example
            // "…5(10)".
            return builder.append(StringDecoder.decode(byteArrayOf(), 194)).append(count).append('(')
                .append(limit).append(')').toString()
        }
    }

    class VideoItem : TextLabel(StringDecoder.decode(byteArrayOf(), 9)) {
        override suspend fun format(config: OnlineConfig, value: RemoteConfig): CharSequence {
            val routes = value.videoRoutes
            // Same result as routes?.joinItems(): null when there are no routes.
            val routeText = if (routes != null) {
                routes.joinItems()
            } else {
                null
            }
            val dao = StatDatabase.statDao()
            // decodes the counter key in place
            val bs = byteArrayOf()
            if (bs.isNotEmpty()) {
            // Starts from the last index, so any non-empty length works. Byte 0 is XORed with 72.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (72 xor bs[0].toInt()).toByte()
            }
            val count = dao.count(String(bs)).await()
            val limit = value.videoLimit
            val builder = StringBuilder()
            builder.append(TextDecoder.decode(byteArrayOf(), 99))
            builder.append(value.videoMode)
            Concat.appendLabeled(byteArrayOf(), 181, builder, routeText)
            // The count and '(' and the limit come before Concat.end finishes the text.
            val builder3 = builder.append(TextDecoder.decode(byteArrayOf(), 252)).append(count).append('(')
                .append(limit)
            return Concat.end(byteArrayOf(), 117, builder3)
        }
    }

    class ToStringMapperItem : LabelBase<SwitchConfig>(TextDecoder.decode(byteArrayOf(), 195)) {
        override fun pick(config: OnlineConfig): SwitchConfig? = config.switchConfig

        override suspend fun format(config: OnlineConfig, value: SwitchConfig): CharSequence {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 186))
            // A null entry or type makes StringBuilder append the text "null".
            val builder1 = builder.append(value.firstEntry?.type)
                .append(TextDecoder.decode(byteArrayOf(), 224))
            val builder2 = builder1.append(value.secondEntry?.type)
                .append(StringDecoder.decode(byteArrayOf(), 174))
            val builder3 = builder2.append(value.thirdEntry?.type)
                .append(TextDecoder.decode(byteArrayOf(), 141))
            // The fourth type and a closing brace finish the text.
            return Concat.endWith(builder3, value.fourthEntry?.type, '}')
        }
    }

    class WinMessages : LabelBase<List<WinMsg>>(StringDecoder.decode(byteArrayOf(), 160)) {
        override fun pick(config: OnlineConfig): List<WinMsg>? = config.winMsgs

        override suspend fun format(config: OnlineConfig, value: List<WinMsg>): CharSequence {
            // An empty list returns a fixed text right away, and nothing is counted.
            if (value.isNullOrEmpty()) {
                return StringDecoder.decode(byteArrayOf(), 53)
            }
            // number of messages per category
            val counts = ArrayMap<String, Int>(4)
            // Counts messages per cateType. The types [a, b, a] give a=2 and b=1.
            for (msg in value) {
                val count = counts[msg.cateType] ?: 0
                counts[msg.cateType] = count + 1
            }
            val builder = StringBuilder()
            // Iteration follows ArrayMap's internal key order, not the order in which types first
            // appear.
            for ((cateType, count) in counts) {
                // The separator goes only between entries, never before the first one.
                if (builder.isNotEmpty()) {
                    builder.append(TextDecoder.decode(byteArrayOf(), 84))
                }
                builder.append(cateType)
                builder.append(TextDecoder.decode(byteArrayOf(), 168))
                builder.append(count)
            }
            // Shows the total message count, then the per-type breakdown, then a closing brace.
            return StringDecoder.decode(byteArrayOf(), 195) + value.size +
                TextDecoder.decode(byteArrayOf(), 209) + builder.toString() + "}"
        }
    }

    class InputPromptItem : LabelBase<TabGroupConfig>(StringDecoder.decode(byteArrayOf(), 56)) {
        override fun pick(config: OnlineConfig): TabGroupConfig? = config.tabGroupConfig

        override suspend fun format(config: OnlineConfig, value: TabGroupConfig): CharSequence {
            val tabs = value.tabs
            // A null tab list counts as 0, so the row still shows a number.
            val count = tabs?.size ?: 0
            return StringDecoder.decode(byteArrayOf(), 63) + count
        }
    }

    companion object {
        private fun List<RemoteConfig.Route2>.joinItems(): String {
            // Joins with the default ", " separator, so routes r1 and r2 give "r1, r2". An empty
            // list gives "".
            return if (isEmpty()) "" else joinToString { it.toString() }
        }
    }
}
