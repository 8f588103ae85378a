package app.debug

import sdk.common.util.core.storage.prefs.SpUtils

/** The launch count and the first launch time that AppProxy.init keeps. */
object LaunchStats {
    const val KEY_COUNT = "launch_count"
    const val KEY_FIRST_TIME = "launch_first_time"

    class Record(val count: Int, val firstTime: Long)

    fun load(): Record = Record(SpUtils.getInt(KEY_COUNT, 0), SpUtils.getLong(KEY_FIRST_TIME, 0L))
}
