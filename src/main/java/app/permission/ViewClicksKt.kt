package app.permission

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Utility to add 500ms throttling to traditional clicks.
 */
fun View.throttledClicks(action: (View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { action(this) }
}

/** Same throttling, delivering the clicks to a [View.OnClickListener]. */
fun View.throttledClickListener(listener: View.OnClickListener) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { listener.onClick(this) }
}
