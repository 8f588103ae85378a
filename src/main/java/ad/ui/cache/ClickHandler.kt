/*
 * Abstract base for handlers that react to a click on a View.
 */
package ad.ui.cache

import android.view.View

abstract class ClickHandler {

    abstract fun onClick(view: View)
}
