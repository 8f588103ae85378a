package com.mc.cpyr.lib_common.game.bank

/** How many decimals a coin amount keeps ([unit]); PrecisionSettings takes the scale from the ordinal. */
enum class Decimal(val unit: Int) {
    ZERO_DECIMAL(0),
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3),
}
