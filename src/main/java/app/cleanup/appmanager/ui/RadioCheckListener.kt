/*
 * Reacts to a radio button check by first clearing the fragment's selection state. For btnOne or
 * btnTwo it then logs a screen event and calls setSelection with a number picked by
 * currentVisible, then dismisses the fragment's popup window. Each button has three keyed
 * branches: btnOne maps to 3, 1 or 5, and btnTwo maps to 6, 2 or 4.
 */
package app.cleanup.appmanager.ui

import android.widget.RadioGroup
import app.feature.core.analytics.AnalyticsTracker
import app.cleanup.appmanager.R
import app.manager.AppManagerFragment

class RadioCheckListener(val fragment : AppManagerFragment, val currentVisible : String)
    : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        fragment.let {
            // Clearing runs for every checked id, even one that is neither button, and is skipped
            // when the state holds no value.
            it.viewModel.selectionState.value?.clear()
            if(checkedId == R.id.btnOne){
                when(currentVisible){
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 202)->{
                        AnalyticsTracker.logScreen(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 113))
                        it.viewModel.setSelection(3,true)
                    }
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 152)->{
                        AnalyticsTracker.logScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 141))
                        it.viewModel.setSelection(1,true)
                    }
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 179)->{
                        AnalyticsTracker.logScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 75))
                        it.viewModel.setSelection(5,true)
                    }
                }
                // Dismissal runs even when currentVisible matches no key, so the popup closes with
                // no new selection.
                it.popupWindow?.dismiss()
            }
            else if(checkedId == R.id.btnTwo) {
                // Uses its own set of keys and selection numbers, separate from the btnOne branch.
                when (currentVisible) {
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 222)-> {
                        AnalyticsTracker.logScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 19))
                        it.viewModel.setSelection(6,true)
                    }

                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 165) -> {
                        AnalyticsTracker.logScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 210))
                        it.viewModel.setSelection(2,true)
                    }

                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 3)-> {
                        AnalyticsTracker.logScreen(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 167))
                        it.viewModel.setSelection(4,true)
                    }

                }

                // A null popupWindow makes this a no-op.
                it.popupWindow?.dismiss()
            }


        }
    }
}
