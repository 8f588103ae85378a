package com.base.lib.core.provider

/** Marks the screen that the keep-alive receiver (com.tz.gg.kits.kl.KHReceiver) may close. */
interface KHProvider
