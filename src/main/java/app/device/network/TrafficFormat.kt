/*
 * Turns byte counts into readable figures and samples the received-byte counter to estimate
 * download speed. getSizeUnit and formatSize choose a branch from the size alone.
 * getCurrentRxSpeed keeps the previous sample in the two volatile fields, so each call measures
 * against the call before it.
 */
package app.device.network

import android.net.TrafficStats
import app.cache3.AppContext
import app.util.ByteStrings
import support.text.StringDecoder
import java.util.Locale

object TrafficFormat {
    init {
        // The decoded value is not used.
        ByteStrings.decode(byteArrayOf(), 201)
    }
    
    @JvmField
    @Volatile
    var lastSampleTime: Long = 0
    @JvmField
    @Volatile
    var lastRxBytes: Long = 0

    
    /**
     * Each threshold is strict, so exactly 1024 bytes still takes the last branch.
     */
    @JvmStatic
    fun getSizeUnit(size: Long): String {
        return if (size > 10 * 1024 * 1024) {
            ByteStrings.decode(byteArrayOf(), 32)
        } else if (size > 1 * 1024 * 1024) {
            ByteStrings.decode(byteArrayOf(), 209)
        } else if (size > 512 * 1024) {
            StringDecoder.decode(byteArrayOf(), 237)
        } else if (size > 100 * 1024) {
            ByteStrings.decode(byteArrayOf(), 254)
        } else if (size > 1 * 1024) {
            StringDecoder.decode(byteArrayOf(), 170)
        } else {
            ByteStrings.decode(byteArrayOf(), 54)
        }
    }

    
    /**
     * The size is divided by 1024 once per step above bytes and formatted with the default locale.
     * For example, 1536 gives 1.5 and 3,145,728 gives 3.0.
     */
    @JvmStatic
    fun formatSize(size: Long): String {
        val sizeStr: String = if (size > 1 * 1024 * 1024 * 1024) {
            String.format(Locale.getDefault(),  StringDecoder.decode(byteArrayOf(), 70), size / 1024F / 1024F / 1024F)
        } else if (size > 1 * 1024 * 1024) {
            String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 205), size / 1024F / 1024F)
        } else if (size > 1 * 1024) {
            String.format(Locale.getDefault(), ByteStrings.decode(byteArrayOf(), 122), size / 1024F)
        } else {
            String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 90), 1.0f * size)
        }
        return sizeStr
    }

    
    @JvmStatic
    fun getCurrentRxSpeed(): Long {
        // Throws NullPointerException if the app context has not been set yet.
        val uid = AppContext.appContext!!.applicationInfo.uid
        val uidRxBytes = TrafficStats.getUidRxBytes(uid)
        // The per-uid count only checks for support. When it is unsupported the total counts as 0,
        // and otherwise the device-wide total is sampled.
        val totalRxBytes = if (uidRxBytes == TrafficStats.UNSUPPORTED.toLong()) {
            0L
        } else {
            TrafficStats.getTotalRxBytes()
        }
        val time = System.currentTimeMillis()

        // Gives bytes per second, so 500,000 bytes over 2,000 ms yields 250,000. On the first call
        // both saved values are 0, so the interval spans the whole epoch and the result is near
        // zero.
        val speed: Float = ((totalRxBytes - lastRxBytes) * 1000f) / (time - lastSampleTime)
        Logs.logInfo(StringDecoder.decode(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 131) + (totalRxBytes - lastRxBytes) +  ByteStrings.decode(byteArrayOf(), 174) + (time - lastSampleTime) +  ByteStrings.decode(byteArrayOf(), 94) + speed)


        // Saving the sample after computing the speed makes the next call measure only the traffic
        // since this one.
        lastSampleTime = time
        lastRxBytes = totalRxBytes

        return speed.toLong()
    }
}
