package app.cleanup.appmanager.ui

import app.cleanup.appmanager.R
import com.google.android.material.tabs.TabLayout
import main.appmanager.screen.AppManagerFragment

class TabSelectionListener(val fragment: AppManagerFragment) : TabLayout.ooooO0oO{
    override fun oooOOOo0(tab: TabLayout.oOOOoooo?) {
        tab?.oO0OoOo0?.let {pos->
            fragment.viewPager?.setCurrentItem(pos)
            val data = fragment.viewModel.searchInput.oO0OoOo0()
            data?.clear()

            if(pos ==0){
                fragment.viewModel.setSortType(3,true)
            }
            else if(pos ==1){
                fragment.viewModel.setSortType(5,true)
            }
        }

    }

    override fun oOOoooO0(tab: TabLayout.oOOOoooo?) {

        val frag = fragment.pagerAdapter?.getCurrentFragment()
        if(frag is AppFrequencyFragment) {
            if(fragment.popupWindow != null){
                if(!fragment.popupWindow!!.isShowing){
                    fragment.showPopupWindow( oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 119))
                }
            }
            else {
                fragment.showPopupWindow(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 119))
            }
            fragment.setTabView(R.drawable.app_manager_pop_down,0)

        }
        else if(frag is app.cleanup.appmanager.ui.AppManagerFragment) {
            if(fragment.popupWindow != null){
                if(!fragment.popupWindow!!.isShowing){
                    fragment.showPopupWindow(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 240))
                }
            }
            else {
                fragment.showPopupWindow(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 240))
            }
            fragment.setTabView(R.drawable.app_manager_pop_down,0)

        }
        else if(frag is InstallTimeFragment) {
            if(fragment.popupWindow != null){
                if(!fragment.popupWindow!!.isShowing)
                    fragment.showPopupWindow(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 219))
            }
            else {
                fragment.showPopupWindow(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 219))
            }
            fragment.setTabView(R.drawable.app_manager_pop_down,1)

        }
    }

    override fun oOOOoo0o(tab: TabLayout.oOOOoooo?) {

    }
}
