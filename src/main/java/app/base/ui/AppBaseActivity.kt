package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The root of the app's activities: after onCreate it sets up the window, reads the extras and saved state, then
 * builds the content, each in a hook that a subclass overrides.
 */
abstract class AppBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        prepareData(savedInstanceState)
        initContent()
    }

    /** Window flags and insets (status bar, cutout), before any content. */
    open fun setupWindow() {}

    /** The intent's extras and the saved state. */
    open fun prepareData(savedInstanceState: Bundle?) {}

    /** The content view and its views. */
    open fun initContent() {}
}
