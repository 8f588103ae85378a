/*
 * Observes the search keyword and gives submitSelection a set of files: empty when there are none,
 * all files sorted when the keyword is null or empty, otherwise those whose names contain the
 * keyword with both sides lowercased in Locale.CHINA.
 */
package app.cleanup.appmanager.ui

import app.manager.cleanup.model.FileEntry
import app.strings.ByteStringDecoder
import java.util.Locale
import androidx.lifecycle.Observer as LiveDataObserverWrapper
import support.text.StringDecoder

class FilterWithFallbackListener(
    private val owner: AppManagerFragment
) : LiveDataObserverWrapper<String> {
    override fun onChanged(value: String?) {
        val base = owner.viewModel.files.value
        // sortSelection receives this separate copy, not the view model's own set.
        val copy = LinkedHashSet<FileEntry>()
        if (base != null) {
            copy.addAll(base)
        }
        val keyword = value
        val filtered: MutableSet<FileEntry> = when {
            base == null || base.isEmpty() -> linkedSetOf()
            keyword == null || keyword.isEmpty() -> {
                // A null selection state or a false flag at index 3 falls to the second sort key.
                if (owner.viewModel.selectionState.value?.get(3) == true) {
                    owner.sortSelection(copy, StringDecoder.decode(byteArrayOf(), 77))
                } else {
                    owner.sortSelection(copy, ByteStringDecoder.decode(byteArrayOf(), 2))
                }
                copy
            }

            else -> base.filterTo(LinkedHashSet()) { entry ->
                entry.name.lowercase(Locale.CHINA).contains(keyword.lowercase(Locale.CHINA))
            }
        }
        owner.submitSelection(filtered)
    }
}
