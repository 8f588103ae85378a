/*
 * Builds a screen with one drop-down whose five entries come from decoder calls at start-up, then
 * attaches listeners to it. The entry list backs the adapter that feeds the drop-down. Touching
 * the drop-down while it has focus hides it, and its next focus change shows it again. Choosing an
 * entry has no effect.
 */
package app.spinner

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.strings.ByteStringDecoder
import support.text.StringDecoder
import cn.dsiandroidro.tedctsvoltage.R.layout as AudioItemClickListener
import cn.dsiandroidro.tedctsvoltage.R.id as LayoutReadyListener

class SpinnerActivity : Activity() {
    /**
     * The adapter reads this list in place, so later changes only appear after the adapter is
     * notified.
     */
    val items = mutableListOf<String>()
    lateinit var spinnerAdapter: ArrayAdapter<String>
    lateinit var spinner: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AudioItemClickListener.cleanup_app_manager_spiner)

        items.add(ByteStringDecoder.decode(byteArrayOf(), 72))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 201))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 13))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 224))
        items.add(StringDecoder.decode(byteArrayOf(), 205))

        spinner = findViewById<Spinner>(LayoutReadyListener.spinner1)

        // Rows use the platform's stock spinner layouts, and each position in items is the same
        // position in the drop-down.
        spinnerAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerAdapter
        spinner.onItemSelectedListener = ItemSelectedListener()
        spinner.setOnTouchListener(TouchHideListener)
        spinner.onFocusChangeListener = FocusVisibilityListener
    }

    // Hides the touched view, when it holds the focus whose loss shows it again, without consuming the event.
    object TouchHideListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            if (v.isFocused) v.visibility = View.INVISIBLE
            // Returning false lets the spinner handle the touch as usual, so it can still open or
            // take focus.
            return false
        }
    }

    // Shows the view again whenever its focus changes.
    object FocusVisibilityListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            v.visibility = View.VISIBLE
        }
    }

    /**
     * Both callbacks are empty, so selecting or clearing an entry changes nothing.
     */
    class ItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // do nothing
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // do nothing
        }
    }
}
