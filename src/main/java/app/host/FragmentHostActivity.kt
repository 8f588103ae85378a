package app.host

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.core.BaseRunnable
import app.base.core.ExtraStore
import app.core.log.Log2
import app.base.ui.AppBaseActivity
import app.strings.ByteStringDecoder
import shared.strings.PackedStrings
import support.text.StringDecoder
import app.util.ByteStrings
import app.debug.EventDispatcher
import app.dispatch.VoidAction
import app.kots.KotsHost
import app.news.order.TaskScheduler
import app.news.popup.HostEvent
import app.news.popup.HostExtras
import app.news.popup.HostSources
import app.push.intent.IntentTracker
import app.push.launch.PendingLaunches
import app.stats.ConfigWrapper
import com.qq.e.base.IOutApp
import com.tz.gg.kits.kl.KHReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentHostActivity : AppBaseActivity(), KHReceiver.StatusListener, KotsHost, IOutApp {

    private val ready = AtomicBoolean(true)
    override val kotsBroadcastReady: Boolean
        get() = ready.get()

    private var fragment: Fragment? = null
    private var source: String = ""
    private var enterAnim: Int = 0
    private var exitAnim: Int = 0
    private var autoFinish: Boolean = false
    private var fullScreen: Boolean = false
    private var dimBackground: Boolean = true
    private var gravity: Int = Gravity.CENTER
    private var paddingLeft: Int = 0
    private var paddingRight: Int = 0
    private var paddingTop: Int = 0
    private var paddingBottom: Int = 0

    private val receiver: Lazy<KHReceiver> = lazy {
        KHReceiver(StringDecoder.decode(byteArrayOf(), 250), this)
    }

    private val layoutUpdater: Runnable = object : BaseRunnable() {
        override fun execute() {
            window?.let { w ->
                if (!fullScreen) {
                    w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                w.setGravity(gravity)
                w.decorView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
        }
    }

    private var cancelOnBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payloadSlot = PendingLaunches.get()
        // create the shared extra store on first use
        if (ExtraStore.current == null) {
            ExtraStore.current = ExtraStore()
        }
        val store = ExtraStore.current!!
        store.select(ByteStringDecoder.decode(byteArrayOf(), 134))
        // cancel the job of the most recent pending launch, if any
        val entry = try {
            payloadSlot.stack.pop()
        } catch (e: Exception) {
            null
        }
        if (entry != null) {
            entry.job.cancel()
        }
        val charset = Charsets.UTF_8
        val stageBytes = byteArrayOf()
        ByteStrings.decode(stageBytes, 16)
        Log2.Logger.log(String(stageBytes, charset))
        val openBytes = byteArrayOf()
        ConfigWrapper.trackEvent(PackedStrings.decode(openBytes, 140, openBytes, charset), buildParams())
        val incomingIntent = intent

        val recordedToken = IntentTracker.recordRecent(incomingIntent)
        if (recordedToken.isEmpty()) {
            val rejectBytes = byteArrayOf()
            ByteStrings.decode(rejectBytes, 220)
            Log2.Logger.log(String(rejectBytes, charset))
            finish()
            return
        }

        ExtraStore.obtain()
        source = ExtraStore.obtain().get(HostExtras.KEY_SOURCE) as? String ?: ""
        val hostedFragment = ExtraStore.obtain().get(HostExtras.KEY_FRAGMENT) as? Fragment
        autoFinish = ExtraStore.obtain().get(HostExtras.KEY_AUTO_FINISH) as? Boolean ?: false
        cancelOnBack = ExtraStore.obtain().get(HostExtras.KEY_CANCEL_ON_BACK) as? Boolean ?: false
        dimBackground = ExtraStore.obtain().get(HostExtras.KEY_DIM_BACKGROUND) as? Boolean ?: true
        enterAnim = ExtraStore.obtain().get(HostExtras.KEY_ENTER_ANIM) as? Int ?: 0
        exitAnim = ExtraStore.obtain().get(HostExtras.KEY_EXIT_ANIM) as? Int ?: 0
        gravity = ExtraStore.obtain().get(HostExtras.KEY_GRAVITY) as? Int ?: Gravity.CENTER
        paddingLeft = ExtraStore.obtain().get(HostExtras.KEY_PADDING_LEFT) as? Int ?: 0
        paddingRight = ExtraStore.obtain().get(HostExtras.KEY_PADDING_RIGHT) as? Int ?: 0
        paddingTop = ExtraStore.obtain().get(HostExtras.KEY_PADDING_TOP) as? Int ?: 0
        paddingBottom = ExtraStore.obtain().get(HostExtras.KEY_PADDING_BOTTOM) as? Int ?: 0
        fullScreen = ExtraStore.obtain().get(HostExtras.KEY_FULL_SCREEN) as? Boolean ?: false

        if (hostedFragment == null) {
            val missingBytes = byteArrayOf()
            ConfigWrapper.trackEvent(
                PackedStrings.decode(missingBytes, 167, missingBytes, charset),
                buildParams()
            )
            if (source == HostSources.TRACKED_SOURCE) {
                val sourceBytes = byteArrayOf()
                ByteStrings.decode(sourceBytes, 98)
                ConfigWrapper.instance.track(String(sourceBytes, charset))
            }
            closeWithAnimation()
            return
        }
        fragment = hostedFragment
        overridePendingTransition(enterAnim, 0)

        if (dimBackground) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.75f)
        }

        window.attributes = window.attributes.also { attrs ->
            attrs.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        val fm = supportFragmentManager
        val tag = ByteStringDecoder.decode(byteArrayOf(), 21)
        if (fm.findFragmentByTag(tag) == null) {
            fm.beginTransaction().run {
                add(android.R.id.content, hostedFragment, tag)
                commit()
            }
        }
        val shownBytes = byteArrayOf()
        ConfigWrapper.trackEvent(
            PackedStrings.decode(shownBytes, 141, shownBytes, charset),
            buildParams()
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (cancelOnBack) {
                closeWithAnimation()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        layoutUpdater.run()
        lifecycleScope.launch {
            delay(500)
            receiver.value.observeLifecycle(this@FragmentHostActivity)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        Log2.Logger.log(
            StringDecoder.decode(byteArrayOf(), 123).toString()
        )
        val fg = fragment
        if (fg != null && fg.isVisible) {
            if (fg is VoidAction) {
                fg.perform()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        val scheduledId = intent?.getIntExtra(TaskScheduler.logTag, -1)
        scheduledId?.let { TaskScheduler.removeTaskById(it) }
    }

    override fun setKots(state: Boolean) {
        ready.set(state)
    }

    override fun onKh(type: String) {
        Log2.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 221))
        if (!isFinishing) {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun onZk() {}

    override fun dispatchHostEvent() {
        if (fragment != null) {
            EventDispatcher.instance.broadcast(HostEvent())
        }
    }

    override val slotType: Int
        get() = 2

    fun buildParams(): Map<String, String> {
        val sourceValue = source.ifEmpty { StringDecoder.decode(byteArrayOf(), 183) }
        val paramKey = StringDecoder.decode(byteArrayOf(), 204)
        return mapOf(paramKey to sourceValue)
    }

    override fun closeWithAnimation() {
        finish()
        overridePendingTransition(0, exitAnim)
    }
}
