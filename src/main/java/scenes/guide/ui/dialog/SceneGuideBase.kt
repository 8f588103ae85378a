/*
 * Base class for a guide scene that lazily creates and caches its SceneInfo, picks up to three
 * other registered scenes as candidates, launches the main activity with them, and swaps landing
 * or guide fragments into a container according to a style ordinal. The scene registry in
 * ScenesManager is the shared state. collectUnshownIds, findById and getTitleById read every
 * registered scene, and markShown writes this scene's timestamp, which the five-minute freshness
 * check reads whenever any scene collects candidates. startGuideActivity samples the candidates
 * first and only then calls markShown.
 */
package scenes.guide.ui.dialog

import app.debug.EventDispatcher
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.core.AppComponentHolder
import base.app.lib.util.format.SizeFormatter
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import commons.util.list.random.ListShuffler
import java.util.function.Consumer
import app.main2.MainActivity
import scenes.base.callback.ResultCallback
import scenes.common.base.fragment.ScenesBaseFragment
import app.ui.util.SpanHelper
import app.device.FragmentCommitter
import scenes.guide.R
import app.model.pair.ItemGroup
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Selection
import app.model.pair.Span
import scenes.guide.page.fragment.callback.CallbackGuideFragment
import scenes.guide.page.fragment.scene.landing.DefaultLandingFragment
import scenes.guide.page.fragment.scene.landing.FullLandingFragment
import scenes.guide.page.fragment.scene.landing.SimpleLandingFragment
import scenes.guide.page.fragment.scene.prompt.MultiGuideFragment
import scenes.guide.page.fragment.scene.prompt.SingleGuideFragment
import app.permission.ui.PermissionUtils
import app.scenes.cache.SceneRefresher
import support.text.StringDecoder
import app.common.strings.bytes.text.StringOutlines
import app.util.ByteStrings

/** 场景引导基类，持有状态 */
abstract class SceneGuideBase {

    // 缓存类成员，持有 SceneInfo
    @JvmField
    var state: SceneInfo? = null

    /**
     * Set by showStyledGuide: 202 when the single guide is shown and 201 when the multi guide is
     * shown.
     */
    var pageId: Int = 0
    /**
     * Read by collectUnshownIds on every scene, so a scene with this flag set is never offered as
     * a candidate.
     */
    var dismissed = false
    /**
     * Holds the most recent result of sampleCandidates and is overwritten on each call.
     */
    var cachedIds: List<Int> = ArrayList()

    /** The card's Lottie segments and task list, as the scene flow reads them. */
    val rule: Rule? get() = createSegments()
    /**
     * Like rule, this getter is evaluated on every read. It stays null unless a subclass overrides
     * getPageConfig.
     */
    val itemGroup: ItemGroup? get() = getPageConfig()

    /** 子类返回场景状态 */
    abstract fun createState(): SceneInfo
    open fun getPageConfig(): ItemGroup? = null

    /**
     * Shuffles all unshown ids and keeps at most three. With fewer than three it returns all of
     * them, and it returns an empty list if there are none.
     */
    open fun sampleCandidates(): List<Int> {
        val sampled = ListShuffler.shuffle(collectUnshownIds()).take(3)
        cachedIds = sampled
        return sampled
    }

    /**
     * Default segments: the three spans run back to back as 0–40, 40–80 and 80–94.
     */
    open fun createSegments(): Rule {
        return Rule(
            "", StringDecoder.decode(byteArrayOf(), 145),
            Span(0, 40),
            Span(40, 80),
            Span(80, 94)
        )
    }

    /**
     * Builds two highlighted labels, one from the size and one from the count, and returns one of
     * them picked at random.
     */
    open fun buildSizeLabel(size: Long, count: Long): CharSequence {
        val segments = ArrayList<CharSequence>()
        val prefix: String
        // 不超过 10MB 时展示随机数值
        if (size <= 10485760L) {
            val builder = StringOutlines.newBuilder("${(10..15).random()}.${(0..9).random()}")
            prefix = StringOutlines.appendDecoded(byteArrayOf(), 23, builder)
        } else {
            prefix = SizeFormatter.formatValue(size) + SizeFormatter.formatUnit(size)
        }
        val sizeBuilder = StringBuilder()
        StringOutlines.appendDecodedWith(byteArrayOf(), 11, sizeBuilder, prefix)
        // The prefix is passed as the part of the decoded sentence to highlight.
        val tag0 = SpanHelper.highlight(
            StringOutlines.appendDecodedSuffix(byteArrayOf(), 43, sizeBuilder),
            arrayOf(prefix),
            22
        )

        // A count of 10 or less is replaced by a random value from 10 to 15. For example, a count
        // of 4 may become 13, while 25 stays 25. The type is Any because it holds either an Int or
        // a Long.
        val scale: Any = if (count <= 10L) (10..15).random() else count
        val countBuilder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 203))
            .append(scale)
        val tag1 = SpanHelper.highlight(
            StringOutlines.appendDecodedSuffix(byteArrayOf(), 35, countBuilder),
            arrayOf(scale.toString()),
            22
        )
        if (segments.isEmpty()) {
            segments.add(tag0)
            segments.add(tag1)
        }
        // The list holds both labels, so take(1)[0] always has an element, and each label can be
        // the one returned.
        return ListShuffler.shuffle(segments).take(1)[0]
    }

    /**
     * The first call stores the result of createState. Later calls return that same instance until
     * state is reassigned.
     */
    fun getState(): SceneInfo {
        // 如果是第一次访问，则调用 createState() 进行初始化
        if (state == null) state = createState()
        return state!!
    }

    /**
     * Keeps only installed packages that are not system apps and are not this app. For type 2 or 4
     * it then checks for one specific package name, and any other type returns false.
     */
    open fun hasTargetApp(type: Int): Boolean {
        val context: Context = AppComponentHolder.baseAppComponent.context()

        // 收集已安装的非系统应用（排除自身）
        val apps = ArrayList<PackageInfo>()
        val packageManager = context.packageManager
        var found = false
        val installedPackages = packageManager.getInstalledPackages(0)
        for (info in installedPackages) {
            if (info != null) {
                val applicationInfo = info.applicationInfo
                // A cleared FLAG_SYSTEM bit means the package is not a system app.
                if (applicationInfo != null && info.packageName != context.packageName
                    && (ApplicationInfo.FLAG_SYSTEM and applicationInfo.flags) == 0
                ) {
                    apps.add(info)
                }
            }
        }
        if (type == 2) {
            for (app in apps) {
                if (app.packageName == StringDecoder.decode(byteArrayOf(), 133)) {
                    found = true
                }
            }
        } else if (type == 4) {
            for (app in apps) {
                if (app.packageName == StringDecoder.decode(byteArrayOf(), 61)) {
                    found = true
                }
            }
        }
        return found
    }

    /**
     * Does nothing by default.
     */
    open fun showOriginalGuide(onResult: () -> Unit) {
    }

    /** Rescans and refreshes the card's texts; SceneRefresher calls it on every card. */
    open fun onStateChanged(callback: (() -> Unit)?) {
        // By default the callback runs at once. A null callback is allowed.
        callback?.invoke()
    }

    fun refresh(callback: (() -> Unit)?) = onStateChanged(callback)

    /**
     * Returns the label of the scene registered under pageId. It returns an empty string when
     * there is no such scene or its label is null.
     */
    open fun getTitleById(pageId: Int): String {
        return ScenesManager.instance.getScenes().entries.firstOrNull { it.key == pageId }?.value?.getState()?.label.orEmpty()
    }

    /**
     * Always returns true. When a permission is needed, the launch waits for the request to report
     * granted, and a denial launches nothing.
     */
    open fun showIfNeeded(context: Context): Boolean {
        return if (needsPermission()) {
            requestOverlayPermission(context) { granted ->
                if (granted) startGuideActivity(context)
            }
            true
        } else {
            startGuideActivity(context)
            true
        }
    }

    /** The callers' other names for showIfNeeded. */
    fun start(context: Context) = showIfNeeded(context)
    fun startScene(context: Context) = showIfNeeded(context)

    /**
     * Returns null when no scene is registered under the id.
     */
    open fun findById(id: Int): SceneGuideBase? {
        return ScenesManager.instance.getScenes().entries.firstOrNull { it.key == id }?.value
    }

    /**
     * 显示引导页
     */
    fun startGuideActivity(context: Context) {
        // Calling sampleCandidates here also updates cachedIds, so the ids passed on match
        // cachedIds.
        val param = Selection(
            getState().type,
            sampleCandidates(),
            StringDecoder.decode(byteArrayOf(), 11),
            ByteStrings.decode(byteArrayOf(), 227),
            ByteStrings.decode(byteArrayOf(), 47)
        )

        // 启动页
        MainActivity.startActivity(context, param)

        // 上报埋点
        markShown()
    }

    // ----------- 子类可选重写 ----------
    open fun needsPermission(): Boolean {
        // The default false makes showIfNeeded launch the guide directly.
        return false
    }

    /**
     * Adapts a Kotlin lambda to Consumer<Any>. The cast throws ClassCastException if the result is
     * not a Boolean.
     */
    class BooleanCallbackConsumer(
        val callback: (Boolean) -> Unit
    ) : Consumer<Any> {
        override fun accept(result: Any) {
            callback(result as Boolean)
        }
    }

    /**
     * The request is made with this scene's label.
     */
    fun requestOverlayPermission(context: Context, callback: (Boolean) -> Unit) {
        PermissionUtils.requestPermission(
            context,
            getState().label,
            BooleanCallbackConsumer(callback)
        )
    }

    open fun getWarningIcon(): Int = R.drawable.scenes_icon_guide_warnning
    /**
     * Falls back to the warning icon unless overridden.
     */
    open fun getIconRes(): Int = getWarningIcon()

    /**
     * For each registered scene, skips ids in getFeatureIds, scenes shown within the last 300000
     * ms (five minutes), and dismissed scenes. getFeatureIds is rebuilt on every iteration.
     */
    open fun collectUnshownIds(): List<Int> {
        val ids = ArrayList<Int>()
        for ((id, scene) in ScenesManager.instance.getScenes()) {
            val featureIds = getFeatureIds()
            if (featureIds != null && featureIds.contains(id)) {
                continue
            }
            val info = scene.getState()
            // 5 分钟内展示过的场景不参与
            val fresh = System.currentTimeMillis() - info.timestamp < 300000
            if (fresh || scene.dismissed) {
                continue
            }
            ids.add(id)
        }
        return ids
    }

    /**
     * Mode ordinal 0 also excludes id 27, which ordinal 1 does not. Both modes add this scene's
     * type, and any other ordinal throws.
     */
    open fun getFeatureIds(): MutableList<Int> {
        return when (ScenesManager.instance.mode.ordinal) {
            0 -> arrayListOf(17, 20, 18, 27, 28, 29, getState().type)
            1 -> arrayListOf(17, 20, 18, 28, 29, getState().type)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reports the shown event with the label, then stamps the timestamp so the scene is left out
     * of candidate lists for five minutes, and then refreshes all scenes with false.
     */
    fun markShown() {
        val label = getState().label
        val map = StringOutlines.newParams(byteArrayOf(), 169, label)
        map.put(StringDecoder.decode(byteArrayOf(), 216), label)
        EventDispatcher.instance.report(StringDecoder.decode(byteArrayOf(), 240), map)
        map.clear()
        getState().timestamp = System.currentTimeMillis()
        SceneRefresher.instance.refresh(false)
    }

    /**
     * Ordinals 0, 1 and 2 map to fixed fragments, and 7 depends on isFullLanding. For any other
     * ordinal nothing is replaced.
     */
    open fun showLandingPage(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // 按落地页样式序号选择页面
        val fragment: ScenesBaseFragment? = when (style.ordinal) {
            0 -> DefaultLandingFragment()
            1 -> FullLandingFragment()
            2 -> SimpleLandingFragment()
            7 -> if (ScenesManager.instance.isFullLanding()) FullLandingFragment() else SimpleLandingFragment()
            else -> null
        }
        fragment?.let {
            FragmentCommitter.replaceFragment(activity.supportFragmentManager, it, container.id, "")
        }
    }

    open fun showStyledGuide(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // Ordinals 1 and 2 choose the multi guide only when there are at least three unshown ids,
        // while 7 always uses the single guide. For other ordinals no fragment is shown and pageId
        // stays as it was.
        val ordinal = style.ordinal
        val fragment: ScenesBaseFragment?
        if (ordinal == 1 || ordinal == 2) {
            // 可选场景不足 3 个时使用单场景引导
            if (collectUnshownIds().size < 3) {
                // For example, with two unshown ids the single guide is used and pageId becomes
                // 202.
                pageId = 202
                fragment = SingleGuideFragment()
            } else {
                pageId = 201
                fragment = MultiGuideFragment()
            }
        } else if (ordinal == 7) {
            pageId = 202
            fragment = SingleGuideFragment()
        } else {
            fragment = null
        }
        fragment?.let {
            FragmentCommitter.replaceFragment(activity.supportFragmentManager, it, container.id, "")
        }
    }

    open fun showGuideWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        // The callback is assigned before the fragment is committed.
        val fragment = CallbackGuideFragment()
        fragment.callback = callback
        FragmentCommitter.replaceFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

}
