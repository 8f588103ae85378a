package app.cleanup.appmanager.ui

import app.manager.cleanup.model.FileEntry
import app.strings.ByteStringDecoder
import java.util.Locale
import support.lifecycle.LiveDataObserverWrapper
import support.text.StringDecoder

class FilterWithFallbackListener(
    private val owner: AppManagerFragment
) : LiveDataObserverWrapper<String> {
    override fun onChanged(value: String?) {
        val base = owner.viewModel.appList.currentValue()
        val copy = LinkedHashSet<FileEntry>()
        if (base != null) {
            copy.addAll(base)
        }
        val keyword = value
        val filtered: Set<FileEntry> = when {
            base == null || base.isEmpty() -> linkedSetOf()
            keyword == null || keyword.isEmpty() -> {
                if (owner.viewModel.sortFlags.currentValue()?.get(3) == true) {
                    owner.sortSelection(copy, StringDecoder.decode(byteArrayOf(), 77))
                } else {
                    owner.sortSelection(copy, ByteStringDecoder.decode(byteArrayOf(), 2))
                }
                copy
            }

            else -> base.filterTo(LinkedHashSet()) { entry ->
                entry.appLabel.lowercase(Locale.CHINA).contains(keyword.lowercase(Locale.CHINA))
            }
        }
        owner.submitSelection(filtered)
    }
}
