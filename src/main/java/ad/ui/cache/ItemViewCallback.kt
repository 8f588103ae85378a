/*
 * Single-method callback that receives an AdCardBase along with the View it was bound to.
 */
package ad.ui.cache

import android.view.View

interface ItemViewCallback {

    fun onItemBound(tab: AdCardBase, view: View)
}
