package app.widget.ext.android.content.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity behind this context (unwrapping ContextWrappers), or null. */
fun Context.hostActivityOrNull(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.hostActivityOrNull()
    else -> null
}
