/*
 * Writes the button's checked state to Prefs under SettingKeys.enabledKey on every toggle.
 */
package app.console.state

import android.widget.CompoundButton
import app.settings.SettingKeys
import base.prefs.FlagStore as Prefs

object CheckedChangeListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        Prefs.putBoolean(SettingKeys.enabledKey, isChecked)
    }
}
