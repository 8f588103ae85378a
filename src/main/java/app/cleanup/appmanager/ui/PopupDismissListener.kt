/*
 * When a popup window closes, sets a tab's icon back to the app_manager_pop_up drawable.
 * currentVisible picks the tab: index 0 for one key string and index 1 for another.
 */
package app.cleanup.appmanager.ui

import android.widget.PopupWindow
import app.cleanup.appmanager.R
import app.manager.AppManagerFragment

class PopupDismissListener(val fragment : AppManagerFragment,val currentVisible : String) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // Any other value of currentVisible matches neither branch, so no tab changes.
        when(currentVisible){
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 118)->{
                AppManagerFragment.setTabView(fragment, R.drawable.app_manager_pop_up,0)
            }
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 100)->{
                AppManagerFragment.setTabView(fragment, R.drawable.app_manager_pop_up,1)
            }
        }
    }
}
