package app.cleanup.appmanager.ui

import android.text.Editable
import android.text.TextWatcher
import app.manager.AppManagerFragment

/** Hands the search text to the pages, whose name filters observe it. */
class AdLoaderDelegate(private val activity: AppManagerFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.title.value = s?.toString().orEmpty()
    }
}
