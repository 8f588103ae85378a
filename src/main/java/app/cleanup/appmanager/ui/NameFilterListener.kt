/*
 * Observes the search keyword and gives submitSelection the matching files: none when there are no
 * files, the view model's own set for a null or empty keyword, otherwise a new set of names
 * containing the keyword, so "cam" matches "Camera".
 */
package app.cleanup.appmanager.ui

import app.manager.cleanup.model.FileEntry
import java.util.Locale
import androidx.lifecycle.Observer as LiveDataObserverWrapper

class NameFilterListener(
    private val owner: AppFrequencyFragment
) : LiveDataObserverWrapper<String> {
    override fun onChanged(value: String?) {
        val base = owner.viewModel.files.value
        val keyword = value
        val filtered: MutableSet<FileEntry> = when {
            base == null || base.isEmpty() -> linkedSetOf()
            keyword == null || keyword.isEmpty() -> base
            else -> base.filterTo(LinkedHashSet()) { entry ->
                entry.name.lowercase(Locale.CHINA).contains(keyword.lowercase(Locale.CHINA))
            }
        }
        owner.submitSelection(filtered)
    }
}
