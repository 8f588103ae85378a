package app.lock.dialog

import android.view.View
import com.tz.gg.zz.lock.v.popup.EasyPopup

/** Opens the settings popup below its icon, which stays selected while it shows. */
class SettingsPopupClickListener(private val popup: EasyPopup, private val anchor: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchor.isSelected = true
        popup.showAsDropDown(anchor)
    }
}
