/*
 * Links a TabLayout to the fragment's view pager and popup. Selecting a tab moves the pager to the
 * same position and clears the selection state. It then sets selection 3 for tab 0 or 5 for tab 1.
 * Reselecting a tab opens the popup for the page the adapter reports as current, unless the popup
 * is already showing, and switches a tab icon to the pop-down drawable. Unselecting does nothing.
 */
package app.cleanup.appmanager.ui

import app.cleanup.appmanager.R
import com.google.android.material.tabs.TabLayout
import app.manager.AppManagerFragment

class TabSelectionListener(val fragment: AppManagerFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab skips everything; positions above 1 move the pager and clear the state but
        // set no selection.
        tab?.position?.let {pos->
            fragment.viewPager?.setCurrentItem(pos)
            val data = fragment.viewModel.selectionState.value
            data?.clear()

            if(pos ==0){
                fragment.viewModel.setSelection(3,true)
            }
            else if(pos ==1){
                fragment.viewModel.setSelection(5,true)
            }
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

        // The page type picks the key passed to showPopupWindow and the tab whose icon changes:
        // index 0 for the first two types, 1 for InstallTimeFragment.
        val frag = fragment.pagerAdapter.currentFragment
        if(frag is AppFrequencyFragment) {
            if(fragment.popupWindow != null){
                if(!fragment.popupWindow!!.isShowing){
                    AppManagerFragment.showPopupWindow(fragment,  oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 119))
                }
            }
            else {
                AppManagerFragment.showPopupWindow(fragment, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 119))
            }
            // The icon changes even when the popup was already showing and was not reopened.
            AppManagerFragment.setTabView(fragment, R.drawable.app_manager_pop_down,0)

        }
        else if(frag is app.cleanup.appmanager.ui.AppManagerFragment) {
            if(fragment.popupWindow != null){
                if(!fragment.popupWindow!!.isShowing){
                    AppManagerFragment.showPopupWindow(fragment, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 240))
                }
            }
            else {
                AppManagerFragment.showPopupWindow(fragment, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 240))
            }
            AppManagerFragment.setTabView(fragment, R.drawable.app_manager_pop_down,0)

        }
        else if(frag is InstallTimeFragment) {
            if(fragment.popupWindow != null){
                if(!fragment.popupWindow!!.isShowing)
                    AppManagerFragment.showPopupWindow(fragment, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 219))
            }
            else {
                AppManagerFragment.showPopupWindow(fragment, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 219))
            }
            AppManagerFragment.setTabView(fragment, R.drawable.app_manager_pop_down,1)

        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
