package common.ext

import android.content.Context
import base.util.ui.display.DisplayUtils

/** dp in pixels, for this context's display. */
fun Context.dp2px(dp: Int): Int = DisplayUtils.dp2px(this, dp)
