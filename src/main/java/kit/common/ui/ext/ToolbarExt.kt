/*
 * Sets a toolbar's title colour from a colour resource id.
 */
package kit.common.ui.ext

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

fun Toolbar.setTitleColorRes(colorRes: Int) = setTitleTextColor(ContextCompat.getColor(context, colorRes))
