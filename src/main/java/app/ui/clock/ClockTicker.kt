/*
 * Keeps three formatted renderings of one shared Calendar in LiveData and re-renders them when the
 * registered receiver gets one of two matched actions. Construction runs refreshTime and then
 * onComplete, so the first values are posted before the receiver is registered. onStop undoes the
 * registration, and the registered flag lets each transition happen at most once.
 */
package app.ui.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat

import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

import androidx.lifecycle.MutableLiveData

import app.link.router.Callback2

import app.core.log.Log2

import app.base.mvvm.AbstractFileTask

import app.strings.ByteStringDecoder

import base.runtime.util.MathUtil.CoroutineUtils.createLazy

import support.text.StringDecoder

/**
 * Publishes formatted clock text to LiveData, refreshed by a broadcast receiver.
 * Reuses one cached Calendar.
 */
class ClockTicker : AbstractFileTask(), Callback2 {
    val logger: Log2.Printer = Log2.getLogger(ByteStringDecoder.decode(byteArrayOf(), 32))
    val formats: ClockPatterns = ClockPatterns()
    val calendarData = MutableLiveData<Calendar?>()
    @JvmField
    val calendar: Lazy<Calendar> = createLazy {
        Calendar.getInstance().also { calendarData.setValue(it) }
    }
    val primaryText = MutableLiveData<CharSequence?>()
    val secondaryText = MutableLiveData<CharSequence?>()
    val tertiaryText = MutableLiveData<CharSequence?>()
    val registered = AtomicBoolean()

    val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Only these two actions trigger a refresh; any other action delivered to this
            // receiver is ignored.
            if (ByteStringDecoder.decode(byteArrayOf(), 201) == action ||
                ByteStringDecoder.decode(byteArrayOf(), 43) == action
            ) {
                refreshTime()
            }
        }
    }

    init {
        refreshTime()
        onComplete()
    }

    fun refreshTime() {
        // 使用缓存的 Calendar 更新状态
        getCalendar().timeInMillis = System.currentTimeMillis()
        calendarData.postValue(getCalendar())
        primaryText.postValue(
            DateFormat.format(formats.primaryPattern, getCalendar())
        )
        secondaryText.postValue(
            DateFormat.format(formats.secondaryPattern, getCalendar())
        )
        tertiaryText.postValue(
            DateFormat.format(formats.tertiaryPattern, getCalendar())
        )
    }

    override fun onComplete() {
        // Only the call that flips false to true registers, so repeated onComplete calls never
        // register the receiver twice.
        if (registered.compareAndSet(false, true)) {
            val intent = IntentFilter().apply {
                addAction(ByteStringDecoder.decode(byteArrayOf(), 122))
                addAction(ByteStringDecoder.decode(byteArrayOf(), 189))
            }
            getContext().registerReceiver(refreshReceiver, intent)
            logger.log(StringDecoder.decode(byteArrayOf(), 233))
        }
    }

    override fun onStop() {
        // 清理资源
        if (registered.compareAndSet(true, false)) {
            getContext().unregisterReceiver(refreshReceiver)
            logger.log(StringDecoder.decode(byteArrayOf(), 230))
        }
    }

    fun getCalendar(): Calendar = calendar.value

    /**
     * refreshTime reads these vars on every call, so a changed pattern takes effect at the next
     * refresh.
     */
    class ClockPatterns {
        var primaryPattern: String = ByteStringDecoder.decode(byteArrayOf(), 107)
        var secondaryPattern: String = ByteStringDecoder.decode(byteArrayOf(), 111)
        var tertiaryPattern: String = ByteStringDecoder.decode(byteArrayOf(), 66)
    }
}
