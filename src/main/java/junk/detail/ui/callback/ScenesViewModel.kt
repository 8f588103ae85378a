/*
 * Drives a scene page: it picks a scene guide for a selection, plays the guide's Lottie rule in
 * begin, looping-middle and end segments, runs the selected group's tasks while publishing
 * progress, and gates the finish on a banner ad. initSelection must run first, because selection
 * and guide are lateinit and nearly every other method reads them; when it fails it sets
 * finishEvent instead. groups and adLoaded are the LiveData the pages observe: runTask re-emits
 * groups after each task state change, and waitAdLoadEnd polls adLoaded, which checkAdAndLoad
 * fills from the ad loader's callback. The many one-line members are other names that forward to
 * the same few methods, and two small models serve landing pages.
 */
package junk.detail.ui.callback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.db.functional.Consumer2
import app.db.functional.TriConsumer
import app.device.network.Logs
import app.model.pair.ItemGroup
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Selection
import app.model.pair.Span
import app.model.pair.Task
import app.ui.binding.base.BaseViewModel
import app.ui.util.launchInScope
import base.app.lib.util.format.SizeFormatter
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import ads.banner.loader.BannerAdLoader
import app.ad.dialog.AdLauncher
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0
import scenes.guide.ui.dialog.SceneGuideBase

class ScenesViewModel : BaseViewModel() {
    lateinit var selection: Selection
    lateinit var guide: SceneGuideBase
    /**
     * The minimum time runTask keeps the scene up, turned into milliseconds there: 8 gives 8000
     * ms.
     */
    val durationSec: Int = 8
    /**
     * Re-emits the same ItemGroup instance after each task state change so observers redraw; stays
     * null until initSelection finds a guide with a group.
     */
    val groups = MutableLiveData<ItemGroup?>()
    /**
     * Null means the banner result is not known yet, and waitAdLoadEnd polls until it is non-null;
     * otherwise it holds the loader's hasBanner answer for the selection's name.
     */
    val adLoaded = MutableLiveData<Boolean>()
    // The one-key clean landing card's (OneKeyCleanFragment) big number and the scenes it suggests next.
    val homeViewModel = LandingSizeModel()
    /**
     * Receives this view model so it reads guide only when asked, after initSelection has had a
     * chance to set it.
     */
    val sceneInfoViewModel = LandingScenesModel(this)

    /**
     * Reads the lateinit guide, so calling this or getState before initSelection has found a guide
     * throws UninitializedPropertyAccessException.
     */
    fun getRule(): Rule? = guide.rule

    fun getState(): SceneInfo = guide.getState()

    /**
     * Plays the rule's begin segment once. The callback gets false only when there is no rule; it
     * gets true at once when there is no begin segment, or else when the segment ends or is
     * cancelled.
     */
    fun setupAnimation(view: LottieAnimationView, callback: Consumer2<Boolean>) {
        val rule = getRule()
        if (rule == null) {
            Logs.logInfo(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 73),
                oooOOOo0.oooOOOo0(byteArrayOf(), 134)
            )
            callback.accept(false)
            return
        }
        // The empty listener swallows failures to load the label's composition here.
        view.setFailureListener { }
        view.setAnimation(rule.label)
        val begin = rule.begin
        if (begin == null) {
            callback.accept(true)
        } else {
            // Limits playback to the segment, e.g. a span of 0..60 plays frames 0 through 60 and
            // then stops.
            view.setMinAndMaxFrame(begin.start, begin.end)
            view.setSpeed(1.0f)
            // A repeat count of 0 plays the segment a single time, so onAnimationEnd fires and the
            // listener can report.
            view.setRepeatCount(0)
            // 1 = restart
            view.setRepeatMode(1)
            view.addAnimatorListener(PlayOnceListener(view, begin, callback))
            view.playAnimation()
        }
    }

    /**
     * Starts the rule's middle segment looping. The callback fires here only when there is no
     * middle segment; otherwise the loop keeps running until loopAnimation lets it end.
     */
    fun playOnce(view: LottieAnimationView, callback: Consumer2<Boolean>) {
        val middle = getRule()?.middle
        if (middle == null) {
            callback.accept(true)
        } else {
            view.setMinAndMaxFrame(middle.start, middle.end)
            view.setSpeed(1.0f)
            // repeat the middle segment until stopped
            view.setRepeatCount(-1)
            view.setRepeatMode(1)
            view.playAnimation()
        }
    }

    /**
     * Ends a running middle loop after its current pass: with the repeat count now 0 the animator
     * finishes, and the added listener then reports true. The expected order is playOnce, then
     * this, then playUntilDone once the callback arrives.
     */
    fun loopAnimation(view: LottieAnimationView, callback: Consumer2<Boolean>) {
        view.setRepeatCount(0)
        view.addAnimatorListener(PlayUntilDoneListener(view, callback))
    }

    /**
     * Plays the rule's end segment once and reports true when it ends or is cancelled, or at once
     * when there is no end segment.
     */
    fun playUntilDone(view: LottieAnimationView, callback: Consumer2<Boolean>) {
        val finish = getRule()?.end
        if (finish == null) {
            callback.accept(true)
        } else {
            // The state's optional loader runs only when an end segment exists, just before that
            // segment starts.
            guide.getState().loader?.invoke()
            view.setMinAndMaxFrame(finish.start, finish.end)
            view.setSpeed(1.0f)
            view.setRepeatCount(0)
            view.setRepeatMode(1)
            view.addAnimatorListener(PlayFinishListener(view, finish, callback))
            view.playAnimation()
        }
    }

    /**
     * Stores the selection and looks up its guide by type. A null selection or an unknown type
     * leaves the lateinit fields unset and sets finishEvent to true so the page can close.
     */
    fun initSelection(selection: Selection?) {
        val success: Boolean
        if (selection == null) {
            Logs.logInfo(
                oooOOOo0.oooOOOo0(byteArrayOf(), 197),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 151)
            )
            success = false
        } else {
            this.selection = selection
            val guide = ScenesManager.getInstance().getGuide(selection.type)
            if (guide != null) {
                this.guide = guide
                val itemGroup = guide.itemGroup
                // A guide without an item group leaves groups at its previous value.
                if (itemGroup != null) {
                    groups.value = itemGroup
                }
                success = true
            } else {
                Logs.logInfo(
                    oooOOOo0.oooOOOo0(byteArrayOf(), 30),
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 117) + selection.type + "]"
                )
                success = false
            }
        }
        if (!success) {
            finishEvent.value = true
        }
    }

    /**
     * Runs in a launched coroutine; the callback receives (total tasks, index of the finished
     * task, true).
     */
    fun runTask(itemGroup: ItemGroup?, callback: TriConsumer<Int, Int, Boolean>) {
        launchInScope {
            val tasks = itemGroup?.tasks
            if (tasks == null || tasks.isEmpty()) {
                // With no tasks it waits 2 s and reports (0, 0, true).
                delay(2000L)
                callback.accept(0, 0, true)
                return@launchInScope
            }
            val startTime = System.currentTimeMillis()
            val count = tasks.size
            for (index in 0 until count) {
                val task: Task = tasks[index]
                // Each task is marked 2 before its action and 3 after, and groups is re-emitted so
                // observers see the running state.
                task.state = 2
                groups.value = itemGroup
                task.action()
                task.state = 3
                // The last task is not reported inside the loop but once after the minimum wait:
                // for 3 tasks the loop sends (3, 0, true) and (3, 1, true), then the end sends (3,
                // 2, true).
                if (index < tasks.size - 1) {
                    groups.value = itemGroup
                    callback.accept(tasks.size, index, true)
                }
            }
            // keep the scene on screen for at least durationSec seconds
            val minDuration = durationSec * 1000L
            val elapsed = System.currentTimeMillis() - startTime
            // Only when the tasks took longer than 8000 ms is the result reported at once. If they
            // took 3000 ms, waitAdLoadEnd(5000) waits up to 5 s, returning early once the ad state
            // is known, so the scene can finish sooner than the minimum.
            if (elapsed > minDuration) {
                groups.value = itemGroup
                callback.accept(tasks.size, tasks.size - 1, true)
                return@launchInScope
            }
            waitAdLoadEnd(minDuration - elapsed)
            groups.value = itemGroup
            callback.accept(tasks.size, tasks.size - 1, true)
        }
    }

    // The names the scene pages and hosts call these by.
    fun onSelectionChanged(selection: Selection?) = initSelection(selection)
    fun getPresenter(): SceneGuideBase = guide
    val scene get() = guide
    fun loadingEvent() = checkAdAndLoad()
    fun finish(context: Context, callback: Consumer2<Boolean>) = checkAndOpenAd(context, callback)
    val hintVisible get() = adLoaded
    fun sceneConfig(): SceneInfo = getState()
    /**
     * Returns this view model itself.
     */
    fun taskProvider() = this
    /**
     * The latest emitted group, or null before initSelection found one.
     */
    fun currentTask(): ItemGroup? = groups.value
    fun observeProgress(itemGroup: ItemGroup?, callback: TriConsumer<Int, Int, Boolean>) = runTask(itemGroup, callback)
    /**
     * The cast is not checked at runtime, so a callback expecting another type fails only when it
     * receives the Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    fun playStart(view: LottieAnimationView, callback: Consumer2<*>) = setupAnimation(view, callback as Consumer2<Boolean>)
    @Suppress("UNCHECKED_CAST")
    fun playLoop(view: LottieAnimationView, callback: Consumer2<*>) = loopAnimation(view, callback as Consumer2<Boolean>)
    @Suppress("UNCHECKED_CAST")
    fun playEnd(view: LottieAnimationView, callback: Consumer2<*>) = playOnce(view, callback as Consumer2<Boolean>)
    @Suppress("UNCHECKED_CAST")
    fun playJump(view: LottieAnimationView, callback: Consumer2<*>) = playUntilDone(view, callback as Consumer2<Boolean>)
    // The junk page's (JunkFragment) names for the same.
    fun sceneInfo(): SceneInfo = getState()
    val readyState get() = adLoaded
    fun bindSelection(itemGroup: ItemGroup?, callback: TriConsumer<Int, Int, Boolean>) = runTask(itemGroup, callback)
    fun bindLottie(view: LottieAnimationView, callback: Consumer2<*>) = playStart(view, callback)
    fun bindLottieProgress(view: LottieAnimationView, callback: Consumer2<*>) = playLoop(view, callback)
    fun bindLottieHide(view: LottieAnimationView, callback: Consumer2<*>) = playEnd(view, callback)
    fun bindLottieShow(view: LottieAnimationView, callback: Consumer2<*>) = playJump(view, callback)
    // The security page's names for the same.
    val bottomReminder get() = adLoaded
    fun getSceneInfo(): SceneInfo = getState()
    fun runTasks(itemGroup: ItemGroup?, callback: TriConsumer<Int, Int, Boolean>) = runTask(itemGroup, callback)
    fun playStartAnimation(view: LottieAnimationView, callback: Consumer2<*>) = playStart(view, callback)
    fun playFinishAnimation(view: LottieAnimationView, callback: Consumer2<*>) = playLoop(view, callback)
    fun playTaskAnimation(view: LottieAnimationView, callback: Consumer2<*>) = playEnd(view, callback)
    fun playResultAnimation(view: LottieAnimationView, callback: Consumer2<*>) = playJump(view, callback)
    // The network check's names: the middle segment loops while the page's own work (the LAN scan) runs.
    fun playCheckAnimation(view: LottieAnimationView, callback: Consumer2<*>) = playEnd(view, callback)
    fun playScanAnimation(view: LottieAnimationView, callback: Consumer2<*>) = playLoop(view, callback)
    fun playStopAnimation(view: LottieAnimationView, callback: Consumer2<*>) = playJump(view, callback)
    // The speed test's (NetworkTestFragment) names: its end segment and the ad's state.
    fun playEndAnimation(view: LottieAnimationView, callback: Consumer2<*>) = playJump(view, callback)
    val sceneState get() = adLoaded

    // The landing pages' names of the suggested scenes (LandingReportFragment, LandingHeaderReportFragment).
    fun getOptimizeCacheManager() = sceneInfoViewModel
    /**
     * Both names return the same LandingScenesModel instance.
     */
    fun getSuggestHelper() = sceneInfoViewModel

    /** The speed test's result as its landing header reads it: the test writes the network's name as the scene's
     * title and the speed (bytes per second) as its subtitle. */
    fun getNetworkInfo() = NetworkInfo(getSceneInfo().title, getSceneInfo().subtitle)

    /**
     * A plain holder for the two texts getNetworkInfo reads.
     */
    class NetworkInfo(val name: CharSequence, val speed: CharSequence)

    /** The scenes that the page's own scene suggests (its sampled candidates); none before a scene is chosen. */
    class LandingScenesModel(private val model: ScenesViewModel) {
        // The isInitialized check avoids the lateinit exception before initSelection has run; an
        // empty candidate list becomes null, so callers treat "no candidates" like "no scene yet".
        fun random(): List<Int>? = if (model::guide.isInitialized) model.guide.sampleCandidates().ifEmpty { null } else null
        // Null when the manager has no scene of that type.
        fun sceneInfo(type: Int): SceneInfo? = ScenesManager.getInstance().getScene(type)?.getState()
        // The landing pages' names: the suggested scenes, a scene's title, and opening it.
        fun getPrivacyData() = random()
        fun getSuggestTypes() = random()
        // Through the buttonConfig extension below, centerTitle is the scene's title.
        fun getPrivacyModel(type: Int): CharSequence? = sceneInfo(type)?.buttonConfig?.centerTitle
        fun getSuggestText(type: Int) = getPrivacyModel(type)
        fun jumpTo(context: Context, type: Int) = ScenesManager.getInstance().launchSceneActivity(context, type)
        /** The page's own scene (the news landing page reports its name). */
        fun getSceneInfo(): SceneInfo = model.getSceneInfo()
    }

    /**
     * Starts loading the banner named by the selection. An empty or null name sets adLoaded to
     * false at once, so waitAdLoadEnd stops polling.
     */
    fun checkAdAndLoad() {
        val name = selection.name
        if (name.isNullOrEmpty()) {
            adLoaded.value = false
            return
        }
        val listener = Consumer2<AdResult<AdRequest>> { event ->
            Logs.logInfo(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 221),
                event.toString()
            )
            // Compares by enum position, so reordering the status enum changes which status fills
            // adLoaded; any other status leaves adLoaded as it was.
            if (event.status.ordinal == 2) {
                adLoaded.value = BannerAdLoader.getInstance().hasBanner(name)
            }
        }
        BannerAdLoader.getInstance().tryLoadAd(name, listener)
    }

    /**
     * Polls adLoaded every 100 ms until it is non-null or the timeout passes, and returns its
     * value, or false on timeout. If the wait times out with the state still unknown, adLoaded is
     * set from hasBanner so observers get a value, while the returned result stays false.
     */
    suspend fun waitAdLoadEnd(timeMillis: Long): Boolean {
        val loaded = withTimeoutOrNull(timeMillis) {
            while (adLoaded.value == null) {
                delay(100L)
            }
            adLoaded.value ?: false
        } ?: false
        if (adLoaded.value == null) {
            val name = selection.name ?: ""
            adLoaded.value = BannerAdLoader.getInstance().hasBanner(name)
        }
        return loaded
    }

    /**
     * With a name, it logs and hands the ad opening to AdLauncher with an AdStatusCallback built
     * from this model, the name and the callback; without one, it reports true at once.
     */
    fun checkAndOpenAd(context: Context, callback: Consumer2<Boolean>) {
        val name = selection.name
        if (!name.isNullOrEmpty()) {
            val tag = oooOOOo0.oooOOOo0(byteArrayOf(), 164)
            val builder = StringBuilder()
            val prefix = byteArrayOf()
            var index = 5
            while (index >= 1 && index < prefix.size) {
                val previous = index - 1
                prefix[index] = (prefix[index].toInt() xor prefix[previous].toInt()).toByte()
                index = previous
            }
            if (prefix.isNotEmpty()) prefix[0] = (prefix[0].toInt() xor 150).toByte()
            Logs.logInfo(
                tag,
                builder.append(String(prefix, Charsets.UTF_8))
                    .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 139))
                    .append(name).toString()
            )
            AdLauncher.instance.openAd(context, name, false, AdStatusCallback(this, name, callback))
        } else {
            Logs.logInfo(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 76),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 206)
            )
            callback.accept(true)
        }
    }

    /**
     * Reports true on both end and cancel so the waiting code moves on either way; removing all
     * listeners also drops this one, so it does not fire again for later segments on the same
     * view.
     */
    class PlayOnceListener(
        private val view: LottieAnimationView,
        begin: Span,
        private val callback: Consumer2<Boolean>
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }
    }

    /**
     * Handles end and cancel like PlayOnceListener; loopAnimation attaches it to the running
     * middle loop.
     */
    class PlayUntilDoneListener(
        private val view: LottieAnimationView,
        private val callback: Consumer2<Boolean>
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }
    }

    /**
     * Handles end and cancel like PlayOnceListener, for the end segment started by playUntilDone.
     */
    class PlayFinishListener(
        private val view: LottieAnimationView,
        finish: Span,
        private val callback: Consumer2<Boolean>
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }
    }
}

/** The landing card's big number: a size picked at random between 10 and 16 MB, as the scenes' size labels pick one. */
class LandingSizeModel {
    /**
     * 10 shl 20 is 10,485,760 and the random part lies in [0, 6,291,456), so the size falls in
     * [10,485,760, 16,777,216) bytes. It is drawn once per instance, so both methods format the
     * same number.
     */
    private val size = (10L shl 20) + (0L until (6L shl 20)).random()
    /**
     * Formats the numeric part of the size; immediately formats its unit.
     */
    fun random(): String = SizeFormatter.formatValue(size)
    fun immediately(): String = SizeFormatter.formatUnit(size)
}

/** A scene's button as the landing card shows it: its text (the 4th field, as WifiSceneCardProvider names it) and title. */
class ButtonConfig(val buttonText: String, val centerTitle: CharSequence)

/**
 * buttonText comes from the scene's path and centerTitle from its title.
 */
val SceneInfo.buttonConfig get() = ButtonConfig(path, title)
