/*
 * Maps a value to a label by dividing it by intervalMillis and then by 60, 60 and 24, returning
 * decoded text with the last quotient for the first stage below one.
 */
package com.app.landing.speed.header

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel
import strings.codec.StringCodec
import com.common.text.helper.TextHelper
import com.support.strings.generated.table.StringTable

/**
 * 时长间隔格式
 */
class DurationFormatter : BaseViewModel() {

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 234)
        }
    }

    var intervalMillis: Long = 0
    
    val smallSizeLimit = 1024 * 1024 * 2 //最小阈值 2M
    val mediumSizeLimit = smallSizeLimit * 150 //中等阈值 300M
    val largeSizeLimit = smallSizeLimit * 400 //较大阈值 800M


    val pendingValues = MutableLiveData<Long>()

    fun formatDuration(value: Long): String {
        // A zero or negative interval returns fixed text before the division, so it never divides
        // by zero.
        if (intervalMillis <= 0) {
            return StringTable.decode(byteArrayOf(), 89)
        }
        val num = value / intervalMillis
        if (num < 1) {
            return StringCodec.decode(byteArrayOf(), 140)
        }
        val hour = num / 60
        if (hour < 1) {
            return TextHelper.appendDecoded(byteArrayOf(), 202, StringBuilder().append(num))
        }
        val day = hour / 60
        if (day < 1) {
            return TextHelper.appendDecoded(byteArrayOf(), 213, StringBuilder().append(hour))
        }
        // With intervalMillis 1000 and value 7,200,000: num is 7200, hour 120, day 2 and month 0,
        // so day 2 goes into the result.
        val month = day / 24

        return if (month < 1) TextHelper.concatDecoded(byteArrayOf(), 67, StringBuilder().append(day))
        else month.toString()
    }

}
