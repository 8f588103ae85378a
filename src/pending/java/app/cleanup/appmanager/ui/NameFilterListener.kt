package app.cleanup.appmanager.ui

import app.manager.cleanup.model.FileEntry
import java.util.Locale
import support.lifecycle.LiveDataObserverWrapper

class NameFilterListener(
    private val owner: AppFrequencyFragment
) : LiveDataObserverWrapper<String> {
    override fun onChanged(value: String?) {
        val base = owner.viewModel.appList.currentValue()
        val keyword = value
        val filtered: Set<FileEntry> = when {
            base == null || base.isEmpty() -> linkedSetOf()
            keyword == null || keyword.isEmpty() -> base
            else -> base.filterTo(LinkedHashSet()) { entry ->
                entry.appLabel.lowercase(Locale.CHINA).contains(keyword.lowercase(Locale.CHINA))
            }
        }
        owner.submitSelection(filtered)
    }
}
