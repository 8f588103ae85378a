package com.tz.gg.pipe

/** An ad step refused, with its reason code (152: inside the ad window). */
class AdsException(val code: Int, message: String) : RuntimeException(message)
