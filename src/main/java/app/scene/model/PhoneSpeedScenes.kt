/*
 * Builds a guide scene for phone acceleration. The constructor reads shared-storage usage once
 * into usagePercent, and createState embeds that value in a styled remark. getPageConfig returns
 * three tasks that share one totalSize counter: the first and third launch CleanerHub runs in
 * ScopeHelper's scope, using PackageCleaner and ApkScanner items, and add each reported offset to
 * the counter. The second task, and each launched run once it finishes, pass totalSize to runTask,
 * which rewrites the subtitle on the scene state.
 */
package app.scene.model

import android.graphics.Color
import android.graphics.Typeface
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.junk.executor.JunkExecutor
import app.junk.executor.CleanerHub
import app.apk.scan.ApkScanner
import app.apk.scan.PackageCleaner
import app.cache3.ScopeHelper
import app.feature.scenes.R
import app.model.pair.ItemGroup
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.model.pair.Task
import app.network.data.NetworkData
import scenes.guide.ui.dialog.SceneGuideBase
import app.util.ByteStrings
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.text.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random
import kotlinx.coroutines.delay

class PhoneSpeedScenes : SceneGuideBase() {


    /**
     * Assigned once in init as a percentage with at most two decimals, or "0%" when rounding
     * fails.
     */
    val usagePercent: String

    init {
        // 计算使用占比
        val file = Environment.getExternalStorageDirectory()
        val stat = StatFs(file.path)
        val blockCount = stat.blockCount.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        val blockSize = stat.blockSize.toLong()
        // Used fraction is 1 − available/total blocks, because blockSize cancels out; for example,
        // 25 free blocks out of 100 gives 0.75. With zero total blocks this yields NaN.
        val userPercent = 1 - (blockSize.toDouble() * availableBlocks) / (blockCount * blockSize.toDouble())
        val i = userPercent * 100
        val i1 = 2
        // RoundingMode.DOWN truncates, so 0.75678 × 100 = 75.678 becomes 75.67. BigDecimal throws
        // on NaN or infinity; runCatching turns that into null, and the elvis below falls back to
        // 0.
        val roundToDouble = runCatching { BigDecimal(i).setScale(i1, RoundingMode.DOWN) }.getOrNull()?.toDouble()
        usagePercent = "${roundToDouble ?: 0}%"
    }

    override fun createSegments(): Rule {
        return Rule(
            "",
            StringDecoder.decode(byteArrayOf(), 206),
            null,
            Span(0, 60),
            Span(60, 117)
        )
    }

    override fun createState(): SceneInfo {
        val name = StringDecoder.decode(byteArrayOf(), 156)
        val desc = StringDecoder.decode(byteArrayOf(), 185)
        val btn = StringDecoder.decode(byteArrayOf(), 44)
        val tips1 = ByteStrings.decode(byteArrayOf(), 63)
        val tips2 = ByteStrings.decode(byteArrayOf(), 31)
        val stateButton = ByteStrings.decode(byteArrayOf(), 91)
        val createStep: String = ByteStrings.decode(byteArrayOf(), 52)
        val temp = StringDecoder.decode(byteArrayOf(), 175) + usagePercent
        val content = usagePercent.toString()
        // An unparsable colour string leaves color at 0, and the check below then skips all three
        // spans.
        val color = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 162)) }.getOrDefault(0)
        val style = SpannableString(temp)
        if (color != 0) {
            // The percentage was appended to temp, so indexOf locates it and the spans cover only
            // that text.
            val colorStart = temp.indexOf(content)
            if (colorStart >= 0) {
                val colorEnd: Int = colorStart + content.length
                // With dip set to true, the size 30 is in density-independent pixels.
                val layout = AbsoluteSizeSpan(30, true)
                style.setSpan(layout, colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                style.setSpan(
                    ForegroundColorSpan(color),
                    colorStart, colorEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                style.setSpan(
                    StyleSpan(Typeface.BOLD),
                    colorStart, colorEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The styled percentage is passed as remark; the other fields are positional.
        return SceneInfo(
            1, name, desc, btn, tips1,
            tips2,
            stateButton, "", createStep,
            remark = style
        )
    }

    override fun getFeatureIds(): MutableList<Int> {
        // Adds to the ids from the base class instead of replacing them.
        val featureIds = super.getFeatureIds()
        featureIds.addAll(listOf(
            1, 8, 10, 16
        ))
        return featureIds
    }

    override fun getIconRes(): Int = R.drawable.ic__mobilacceleration_function

    override fun getPageConfig(): ItemGroup {
        val featureConfig: ConnectInfo? = NetworkData.instance().connectInfo.current()
        val taskConfig = ArrayList<Task>()

        // All three task lambdas capture this variable, so sizes add up across both scans and
        // runTask shows the running total.
        var totalSize = 0L
        taskConfig.add(
            Task(StringDecoder.decode(byteArrayOf(), 74)) {
                ScopeHelper.launch {
                    val hub = CleanerHub.getInstance()
                    val items = arrayListOf(PackageCleaner())
                    val builder = JunkExecutor.Builder()
                    builder.setLimit(1)
                    builder.setItems(items)
                    builder.listener = null
                    // The callback adds each reported offset to the total, and runTask runs after
                    // start returns inside the launched coroutine.
                    hub.start(JunkExecutor(builder)) {
                        totalSize += it.offset
                    }
                    runTask(this@PhoneSpeedScenes, totalSize)
                }
                // The task reports true after a fixed one-second pause, while the launched scan
                // keeps running on its own.
                delay(1000)
                true
            })
        taskConfig.add(Task(StringDecoder.decode(byteArrayOf(), 106)) {
            // Shows whatever total has built up so far, which can still be zero.
            runTask(this@PhoneSpeedScenes, totalSize)
            delay(1000)
            true
        })
        taskConfig.add(Task(ByteStrings.decode(byteArrayOf(), 252)) {
            ScopeHelper.launch {
                val hub = CleanerHub.getInstance()
                val items = arrayListOf(ApkScanner())
                val builder = JunkExecutor.Builder()
                // The APK scan is built like the package scan but with a limit of 8 instead of 1.
                builder.setLimit(8)
                builder.setItems(items)
                builder.listener = null
                hub.start(JunkExecutor(builder)) {
                    totalSize += it.offset
                }
                runTask(this@PhoneSpeedScenes, totalSize)
            }
            delay(1000)
            true
        })
        return ItemGroup(
            StringDecoder.decode(byteArrayOf(), 131),
            "",
            taskConfig
        )
    }

    private fun runTask(scene: PhoneSpeedScenes, totalSize: Long) {
        // In simple mode a fixed decoded label is shown and totalSize is ignored.
        val temp = if (ScenesManager.getInstance().isSimpleMode()) {
            ByteStrings.decode(byteArrayOf(), 254)
        } else {
            // random scan time in milliseconds for the size label
            val scanTime = (400L..700L).random(Random)
            scene.buildSizeLabel(totalSize, scanTime)
        }
        // Each call overwrites the previous subtitle, so the last task or scan to finish decides
        // what is shown.
        scene.getState().subtitle = temp
    }

}
