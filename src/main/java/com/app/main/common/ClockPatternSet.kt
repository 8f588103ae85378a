/*
 * Data class holding three mutable pattern strings, with a toString that joins them between
 * decoded separators.
 */
package com.app.main.common

import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder

/**
 * Holds three pattern strings, all empty by default.
 */
data class ClockPatternSet(
    var hourPattern: String = "",
    var datePattern: String = "",
    var weekdayPattern: String = ""
) {
    /**
     * Appends decoded labels with hour, date and weekday in that order, then hands the builder to
     * StringBuilderDecoder for the final text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 120))
            .append(hourPattern)
            .append(ByteStringDecoder.decode(byteArrayOf(), 137)).append(datePattern)
            .append(ByteStringDecoder.decode(byteArrayOf(), 128)).append(weekdayPattern)
        return StringBuilderDecoder.decodeAndBuild(byteArrayOf(), 144, builder)
    }
}
