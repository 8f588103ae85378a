package com.mc.cpyr.module_lottery.mvvm.view

/**
 * The wheel's prize types, in the order LotteryRotateAction switches on; [weight] is how often a spin draws each
 * (the wheel page's pool gives the same ranges 60, 15 and 25).
 */
enum class LotteryType(val weight: Int) {
    GOLD(60),
    RED_PACKET(15),
    GIFT_BAG(25),
}
