package com.mc.cpyr.lib_common.dialog

/** What a game round awards; AwardViewModel.grantAward takes ordinal 0 as coins (the gold), then 1 and 2. */
enum class GameAwardType { GOLD, REDPACKET, GIFTBAG }
