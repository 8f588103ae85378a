package com.tz.gg.zz.lock

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import app.receiver3.StateReceiver
import app.lifecycle.observer.LifecycleEventListener
import app.download.util.Logger
import support.text.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps a battery event subscription and a battery receiver registered,
 * re-checking every second from its own handler until destroyed, and
 * exposes the received level through [batteryLevel].
 */
internal class BatteryStatusWatcher(private val context: Context) :
    LifecycleEventListener {
    val batteryLevel = MutableLiveData<Int>()
    private var batteryReceiver: StateReceiver? = null

    private var refreshJob: Disposable? = null
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    private val handler = Handler()

    override fun onResume(owner: LifecycleOwner) {
        // Decodes the log message: each byte is XORed with the one before it, the first with a fixed key.
        val bytes = byteArrayOf()
        if (bytes.size > 18)
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty())
        bytes[0] = (bytes[0].toInt() xor 212).toByte()
        Logger.log(String(bytes, Charsets.UTF_8))
        handler.post(pollTask)
    }

    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // Decodes the log message: each byte is XORed with the one before it, the first with a fixed key.
        val bytes = byteArrayOf()
        if (bytes.size > 17)
        for (index in 17 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty())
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
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { batteryLevel.value = it }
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
