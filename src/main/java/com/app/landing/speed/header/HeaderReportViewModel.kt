package com.app.landing.speed.header

import android.net.TrafficStats
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import base.app.lib.util.format.SizeFormatter

/**
 * The speed test's landing header: the speed measured (bytes per second), the best one recorded, and the bytes that
 * the device has received and sent since it started (none where the platform doesn't count them).
 */
class HeaderReportViewModel : ViewModel() {
    var speed = 0L
    val recordSpeed = MutableLiveData<Long>()
    val receivedBytes: Long get() = TrafficStats.getTotalRxBytes().coerceAtLeast(0L)
    val sentBytes: Long get() = TrafficStats.getTotalTxBytes().coerceAtLeast(0L)
    val totalBytes: Long get() = receivedBytes + sentBytes

    fun formatSize(size: Long): String = SizeFormatter.formatValue(size) + SizeFormatter.formatUnit(size)
}
