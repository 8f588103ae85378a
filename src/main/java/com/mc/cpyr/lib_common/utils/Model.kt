package com.mc.cpyr.lib_common.utils

import app.lottery.animation.LotteryConfig

/** The game mode; its callers also spell it LotteryConfig.Model. */
typealias Model = LotteryConfig.Model
