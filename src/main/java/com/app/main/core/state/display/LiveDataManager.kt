package com.app.main.core.state.display

import common.state.ValueHolder

/**
 * The app's text scale (1 = as laid out), which the text-scale views (app.ui.textscale.TextScaler) follow, and its
 * three levels, which the text-scale dialog offers.
 */
class LiveDataManager private constructor() {
    val textScaleValue = ValueHolder(1f)

    fun textScale(): ValueHolder<Float> = textScaleValue

    fun scaleForLevel(level: Int): Float = LEVELS[level.coerceIn(0, LEVELS.size - 1)]

    /** The level of the current scale (0 when the scale is none of the levels). */
    fun currentLevel(): Int = LEVELS.indexOf(textScaleValue.value).coerceAtLeast(0)

    companion object {
        private val LEVELS = listOf(1f, 1.15f, 1.3f)

        private val holder by lazy { LiveDataManager() }

        @JvmStatic
        fun getInstance(): LiveDataManager = holder
    }
}
