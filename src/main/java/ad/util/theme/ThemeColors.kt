package ad.util.theme

import android.content.Context
import android.util.TypedValue

/** Colours of the current theme. */
object ThemeColors {
    /** The theme's accent colour (colorAccent), or 0 where the theme has none. */
    @JvmStatic
    fun accentColor(context: Context): Int {
        val value = TypedValue()
        val id = context.resources.getIdentifier("colorAccent", "attr", context.packageName)
        return if (id != 0 && context.theme.resolveAttribute(id, value, true)) value.data else 0
    }
}
