package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Hands the keep-alive messages (local broadcasts of [ACTION], text in [EXTRA_MESSAGE]) to [listener] while the
 * owner is created.
 */
class KHReceiver(private val listener: StatusListener) : BroadcastReceiver() {
    /** The out-of-app host's form; [tag] names the receiver. */
    constructor(tag: String, listener: StatusListener) : this(listener)

    /** A message closes the screen: [onMessage], which is [onKh] unless the screen handles the text itself. */
    interface StatusListener {
        fun onMessage(message: String) = onKh(message)
        fun onKh(type: String) {}
        fun onZk() {}
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        listener.onMessage(intent?.getStringExtra(EXTRA_MESSAGE) ?: "")
    }

    fun observeLifecycle(owner: LifecycleOwner) {
        val context = owner as Context
        LocalBroadcastManager.getInstance(context).registerReceiver(this, IntentFilter(ACTION))
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        })
    }

    companion object {
        const val ACTION = "com.tz.gg.kits.kl.KHReceiver"
        const val EXTRA_MESSAGE = "message"
    }
}
