/*
 * Builds a ResidueDegreeView from an attribute set and checks that its count label and auto switch
 * start from the XML attributes and then follow the autoNum and autoLottery setters, including the
 * switch listener firing on a programmatic change.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.mc.cpyr.module_lottery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResidueDegreeViewTest {
    /**
     * A getter, so each read fetches the application again and applies an AppCompat theme, which
     * SwitchCompat needs to inflate.
     */
    private val context get() = RuntimeEnvironment.getApplication().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat) }

    @Test
    fun theSpinsLeftAndTheAutoSwitchComeFromTheLayoutAndFollowTheirSetters() {
        // The attributes are given as strings; the view is expected to read them as an integer and
        // a boolean.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.exchange_lottery_num, "12")
            .addAttribute(R.attr.isAuto, "false")
            .build()
        val view = ResidueDegreeView(context, attrs)
        val text = view.findViewById<AppCompatTextView>(R.id.residue_degree_tv)
        val switch = view.findViewById<SwitchCompat>(R.id.residue_degree_sv)
        // The label's prefix is hidden (empty here).
        assertEquals("12", text.text.toString())
        assertFalse(switch.isChecked)

        // Null until the listener runs, so "never called" is told apart from a false check.
        var checked: Boolean? = null
        view.setSwitchListener(CompoundButton.OnCheckedChangeListener { _, isChecked -> checked = isChecked })
        // Setting the property must check the switch itself, which then calls the listener
        // registered above.
        view.autoLottery = true
        assertEquals(true, checked)
        view.autoNum = 3
        assertEquals("3", text.text.toString())
        view.autoNum = -1 // a negative count leaves the label as it is
        assertEquals("3", text.text.toString())
    }
}
