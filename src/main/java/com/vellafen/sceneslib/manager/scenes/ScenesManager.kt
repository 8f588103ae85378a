package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.scene.model.AntivirusScenes
import app.scene.model.AppManagerScene
import app.scene.model.WifiPreventScene
import app.scene.model.GarbageCleanScene
import app.scene.model.AppComponent
import app.scene.model.PhoneSpeedScenes
import app.scene.model.QQCleanScenes
import app.scene.model.QQSpeedScene
import app.scene.model.UninstallCleanScenes
import app.scene.model.WechatCleanScene
import app.scene.model.WechatSpeedScenes
import app.scene.model.CameraCheckScenes
import app.scene.model.EnvelopeLandingScene
import app.scene.model.FragmentBinder
import app.scene.model.HighlightedNoticeItem
import app.scene.model.NetworkSpeedScenes
import app.scene.model.PowerSaveScene
import app.scene.model.ScanScene
import app.scene.model.ShortVideoCleanScenes
import app.scene.model.SingleSpeedScenes
import app.scene.model.SpeedSceneModel
import app.scene.model.WifiSceneCardProvider
import scenes.guide.ui.dialog.SceneGuideBase

/**
 * The scene registry: every feature card (a [SceneGuideBase]) by its type id, and the switches that the cards and
 * pages read. The cards of ids 100 and 101 take a callback and are registered by their caller (LaunchCleanScene).
 */
class ScenesManager private constructor() {

    /** SceneGuideBase.getFeatureIds switches on its ordinal (0 and 1). */
    enum class Mode { NORMAL, SIMPLE }

    private val scenes = LinkedHashMap<Int, SceneGuideBase>()

    var mode = Mode.NORMAL
    /** The cards show fixed labels instead of scanned sizes. */
    fun isSimpleMode() = mode == Mode.SIMPLE

    var localMode = false
    var fullLanding = false
    var suggestEnabled = false
    var showSize = true
    var authorized = false
    var vip = false
    var speedEnabled = true
    var cleanEnabled = true

    fun isLocalMode() = localMode
    fun isEnabled() = localMode
    fun useStaticTitle() = isSimpleMode()
    fun isRecentlyCleaned() = isSimpleMode()
    fun isFullLanding() = fullLanding
    fun isSuggestEnabled() = suggestEnabled
    fun isShowSize() = showSize
    fun isAuthorized() = authorized
    fun vip() = vip
    fun speedEnable() = speedEnabled
    fun cleanEnable() = cleanEnabled

    init {
        // The ids that the cards' createState() give; their state is built when first read.
        mapOf(
            2 to HighlightedNoticeItem(), 4 to NetworkSpeedScenes(), 6 to CameraCheckScenes(), 17 to ScanScene(), 18 to PowerSaveScene(),
            20 to AppManagerScene(), 22 to FragmentBinder(), 23 to AntivirusScenes(), 24 to ShortVideoCleanScenes(),
            26 to SingleSpeedScenes(), 27 to SpeedSceneModel(), 11 to WifiSceneCardProvider(), 1 to PhoneSpeedScenes(),
            3 to WechatSpeedScenes(), 7 to QQSpeedScene(), 8 to UninstallCleanScenes(), 16 to AppComponent(), 21 to WechatCleanScene(),
            25 to QQCleanScenes(), 19 to EnvelopeLandingScene(), 14 to WifiPreventScene(), 10 to GarbageCleanScene()
        ).forEach { (type, scene) -> registerScene(type, scene) }
        // The speed-test card: its page is the download speed test, its landing pages the speed report.
        registerScene(12, app.scene.model.ScenesLandingPanel())
    }

    fun getScenes(): Map<Int, SceneGuideBase> = scenes
    fun getScenesMap(): Map<Int, SceneGuideBase> = scenes

    fun getGuide(type: Int): SceneGuideBase? = getScene(type)

    fun getScene(type: Int): SceneGuideBase? = scenes[type]

    fun registerScene(type: Int, scene: SceneGuideBase) {
        scenes[type] = scene
    }

    /** Starts the scene: its permission, then its page or route. */
    fun openScene(context: Context, type: Int): Boolean = getScene(type)?.showIfNeeded(context) ?: false

    // The callers' other names for openScene and showScenes.
    fun open(context: Context, type: Int) = openScene(context, type)
    fun startScene(context: Context, type: Int) = openScene(context, type)
    fun launchScene(context: Context, type: Int) = openScene(context, type)
    fun startKnowledge(context: Context, type: Int) = openScene(context, type)
    fun launchSceneActivity(context: Context, type: Int) = openScene(context, type)
    fun showNative(context: Context, type: Int) = showScenes(context, type)

    /** Shows the scene's guide page (the scene flow) straight away. */
    fun showScenes(context: Context, type: Int) {
        getScene(type)?.startGuideActivity(context)
    }

    /** The user closed the scene: it is offered no more. */
    fun notifyOperatorClosedScene(context: Context, type: Int) {
        getScene(type)?.dismissed = true
    }

    companion object {
        private val holder by lazy { ScenesManager() }

        @JvmStatic
        fun getInstance(): ScenesManager = holder

        // The callers' other spellings of getInstance().
        @get:JvmName("instanceProperty")
        val instance: ScenesManager get() = holder
        fun instance(): ScenesManager = holder
        fun get(): ScenesManager = holder
        @get:JvmName("scenesConfigProperty")
        val scenesConfig: ScenesManager get() = holder
    }
}
