package com.tz.gg.zz.lock

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import app.receiver3.StateReceiver
import app.lifecycle.observer.LifecycleEventListener
import app.support.common.logging.output.impl.Logger
import support.text.StringDecoder
import o000OoOO.oooOOOo0.oooOOOo0.o00OoOOO.oo00OO
import o000OoOO.oooOOOo0.oooOOOo0.oOOoooO0.ooooO0oO
import oooO00o0.oo0OoOo0.oOOO_2
import oooO00o0.oo0OoOo0.oo0ooo0o_2

/**
 * Keeps a battery event subscription and a battery receiver registered,
 * re-checking every second from its own handler until destroyed, and
 * exposes the received level through [batteryLevel].
 */
internal class BatteryStatusWatcher(private val context: Context) :
    LifecycleEventListener {
    val batteryLevel = oOOO_2<Int>()
    private var batteryReceiver: StateReceiver? = null

    private var refreshJob: ooooO0oO? = null
    override fun onCreate(owner: oo0ooo0o_2) {}
    override fun onStart(owner: oo0ooo0o_2) {}
    private val handler = Handler()

    override fun onResume(owner: oo0ooo0o_2) {
        // Decodes the log message: each byte is XORed with the one before it, the first with a fixed key.
        val bytes = byteArrayOf()
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 212).toByte()
        Logger.log(String(bytes, Charsets.UTF_8))
        handler.post(pollTask)
    }

    override fun onPause(owner: oo0ooo0o_2) {}
    override fun onStop(owner: oo0ooo0o_2) {}

    override fun onDestroy(owner: oo0ooo0o_2) {
        // Decodes the log message: each byte is XORed with the one before it, the first with a fixed key.
        val bytes = byteArrayOf()
        for (index in 17 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 136).toByte()
        Logger.log(String(bytes, Charsets.UTF_8))
        refreshJob?.let {
            try {
                it.dispose()
                refreshJob = null
            } catch (e: Exception) {
                return
            }
            refreshJob = null
        }

        // Also unregister the receiver if one was registered.
        batteryReceiver?.let { r ->
            try {
                context.unregisterReceiver(r)
            } catch (e: Exception) {
            }
        }
        handler.removeCallbacks(pollTask)
    }

    private val pollTask = object : Runnable {
        override fun run() {
            if (refreshJob == null) {
                refreshJob = StateReceiver.batteryEvents
                    .oOooooo0(o000OoOO.oooOOOo0.oooOOOo0.o0OooooO.oooOOOo0.oOOOoo0o_3)
                    .oo0OOoO(o000OoOO.oooOOOo0.oooOOOo0.oooOOOo0.oOOoooO0.oOOOoo0o.oooOOOo0())
                    .oo00OO { batteryLevel.value = it }
                batteryReceiver = StateReceiver()
                val filter = IntentFilter().apply {
                    addAction(StringDecoder.primaryAction())
                    addAction(StringDecoder.secondaryAction())
                    addAction(StringDecoder.tertiaryAction())
                }
                context.registerReceiver(batteryReceiver, filter)
            }
            handler.postDelayed(this, 1000)
        }
    }
}
