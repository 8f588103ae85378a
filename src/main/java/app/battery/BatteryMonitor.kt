/*
 * Tracks whether the device is charging and its battery level, keeping both in one shared
 * BatteryState. On first use the init block seeds the charging flag from BatteryManager, and
 * start() registers two broadcast receivers with the application context. Their broadcasts go
 * through updateState and setState: setState publishes the state to a LiveData on the main thread,
 * and updateState can also send the charging flag to every registered listener on a background
 * coroutine.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.base.core.AppComponentHolder
import app.download.util.Logger
import app.core.log.Log2
import app.core.common.res.strings.StringPool
import app.link.Callback
import app.link.router.SyncMap
import support.text.StringDecoder
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object BatteryMonitor : Callback {

    /**
     * Runs on the first read of value, which the init block performs; the safe cast gives null if
     * the lookup returns anything other than a BatteryManager.
     */
    private val batteryManagerProvider: Lazy<BatteryManager?> = lazy {
        val any = AppComponentHolder.baseAppComponent.application()
        val bs = byteArrayOf()
        // This is the same backward XOR chain as xorDecode, with the key 55 written inline.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (55 xor bs[0].toInt()).toByte()
        any.getSystemService(String(bs, Charsets.UTF_8)) as? BatteryManager
    }

    /**
     * SupervisorJob keeps one failing launched coroutine from cancelling the scope's other
     * children.
     */
    private val dispatcherContext: CoroutineContext =
        Dispatchers.Default + SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(dispatcherContext)
    private val stateHolder: MutableLiveData<BatteryState?> = MutableLiveData()

    /**
     * Receivers change its fields in place and setState may replace it, so every reader sees the
     * same mutable object.
     */
    internal var state: BatteryState = BatteryState()
        private set
    /** The popup factory's name for the state: its status is the charging flag (1 while charging). */
    internal val batteryInfo: BatteryState get() = state

    private val components: List<Callback> = listOf(
        ChargeStateTracker(),
        PowerConnectionTracker()
    )

    val listeners: SyncMap<BatteryListener> = SyncMap<BatteryListener>()

    /**
     * The default charging value of 1 never survives, because the init block overwrites it.
     */
    internal class BatteryState {
        var level: Int = 0
        var charging: Int = 1
        val status: Int get() = charging
    }

    init {
        // On API 23 and above the flag comes from BatteryManager.isCharging; older devices and a
        // null manager give 0.
        val ch: Int =
            if (Build.VERSION.SDK_INT >= 23) (if ((batteryManagerProvider.value?.isCharging() == true)) 1 else 0) else 0
        state.charging = ch
    }

    /**
     * The flag is 1 or 0. When the boolean is false, only the field and the notifier's value
     * change, and nothing is published or sent to listeners.
     */
    private fun updateState(charging: Int, boolean: Boolean) {
        state.charging = charging
        if ((boolean)) BatteryMonitor.setState(state)
        // The notifier reads this field while forEach runs, so it is set before the coroutine is
        // launched.
        notifier.the = charging
        if ((boolean)) scope.launch { listeners.forEach(notifier) }
    }

    internal fun setState(batteryState: BatteryState) {
        BatteryMonitor.state = batteryState
        // setValue must run on the main thread; Main.immediate calls it at once when the caller is
        // already there and dispatches to it otherwise.
        scope.launch(Dispatchers.Main.immediate) { stateHolder.setValue(batteryState) }
    }

    fun getLogger(): Log2.Printer {
        val any = Logger.getLogger(xorDecode(byteArrayOf(), 109))
        return any
    }

    override fun start() {
        getLogger().info(xorDecode(byteArrayOf(), 41))
        for (callback: Callback in components) {
            callback.start()
        }
    }

    // Each byte is XOR-ed with its predecessor from the end, the first one with the key.
    private fun xorDecode(bs: ByteArray, key: Int): String {
        // Working from the end means each predecessor is still encoded when it is used; the array
        // passed in is changed in place.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (key xor bs[0].toInt()).toByte()
        return String(bs, Charsets.UTF_8)
    }

    /**
     * One shared Consumer is reused for every listeners.forEach call; null entries are skipped and
     * any other entry is cast to BatteryListener.
     */
    private val notifier = object : Consumer<Any?> {
        var the: Int = 0
        override fun accept(a: Any?) {
            val batteryListener: BatteryListener? =
                (if ((a != null)) a as BatteryListener else null)
            batteryListener?.onLevelChanged(the)
        }
    }

    internal class ChargeStateTracker : Callback {
        val instance: Lazy<ChargeStateReceiver> = lazy { ChargeStateReceiver() }

        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application()

        override fun start() {
            val intentFilter: IntentFilter = IntentFilter()
            intentFilter.addAction(xorDecode(byteArrayOf(), 97))
            // A failed registration is logged and swallowed, so start() still goes on to the next
            // component.
            try {
                context.registerReceiver(
                    instance.value, intentFilter
                )
            } catch (localException: Exception) {
                getLogger().error(xorDecode(byteArrayOf(), 241), localException)
            }
        }

        internal class ChargeStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts with no context or action, or with any action other than the
                // charge-state action, are ignored.
                if (((context == null) || (((intent == null) || (intent.getAction() == null)))) || (intent.getAction() != StringPool.chargeStateAction())) return
                // The level is 0 when the extra is missing.
                val orDefault: Int = intent.getIntExtra(StringPool.levelExtra(), 0)
                val bs = byteArrayOf()
                StringPool.decodeInPlace(bs, 212)
                val extra: Int = intent.getIntExtra(String(bs, Charsets.UTF_8), -1)
                // Only the extra values 2 and 5 count as charging; a missing extra reads as -1 and
                // so as not charging.
                val chA: Boolean = (if (((extra == 2) || (extra == 5))) true else false)
                // Passing false defers publishing until the level is set below, and listeners are
                // not called for this broadcast.
                updateState(
                    (if ((chA)) 1 else 0),
                    false
                )
                val bs2 = byteArrayOf()
                StringPool.decodeInPlace(bs2, 130)
                getLogger().info(String(bs2, Charsets.UTF_8) + " " + orDefault + StringDecoder.decode(byteArrayOf(), 164) + chA)
                // For example, a level of 80 with the extra set to 2 stores charging 1 and level
                // 80 and posts one LiveData update.
                state.level = orDefault
                setState(state)
            }
        }
    }

    internal class PowerConnectionTracker : Callback {
        val instance: Lazy<PowerStateReceiver> = lazy { PowerStateReceiver() }

        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application()

        override fun start() {
            val intentFilter: IntentFilter = IntentFilter()
            intentFilter.addAction(StringPool.powerConnectedAction())
            intentFilter.addAction(StringPool.powerDisconnectedAction())
            try {
                context.registerReceiver(
                    instance.value, intentFilter
                )
            } catch (localException: Exception) {
                getLogger().error(xorDecode(byteArrayOf(), 48), localException)
            }
        }

        internal class PowerStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (((context == null) || (((intent == null) || (intent.getAction() == null))))) return
                // A connected action stores 1 and a disconnected action stores 0; both publish the
                // state and notify listeners, and any other action is ignored.
                if (intent.getAction() == StringPool.powerConnectedAction()) {
                    val bs = byteArrayOf()
                    StringPool.decodeInPlace(bs, 85)
                    getLogger().info(String(bs, Charsets.UTF_8))
                    updateState(1, true)
                } else if (intent.getAction() == StringPool.powerDisconnectedAction()) {
                    val bs = byteArrayOf()
                    StringPool.decodeInPlace(bs, 199)
                    getLogger().info(String(bs, Charsets.UTF_8))
                    updateState(0, true)
                }
            }
        }
    }

    /**
     * Each listener gets the notifier's current value, which updateState sets to the charging
     * flag.
     */
    interface BatteryListener {
        fun onLevelChanged(i: Int)
    }
}
