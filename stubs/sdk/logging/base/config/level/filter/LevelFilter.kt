package sdk.logging.base.config.level.filter

import android.util.Log

/** Stand-in for the start-up SDK's log-level filter: a level (1 = debug .. 4 = error) passes at Android's INFO or above. */
object LevelFilter {
    @JvmStatic
    fun isEnabled(level: Int): Boolean = level + Log.DEBUG - 1 >= Log.INFO
}
