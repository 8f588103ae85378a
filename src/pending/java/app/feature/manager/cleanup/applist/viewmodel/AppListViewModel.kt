package app.feature.manager.cleanup.applist.viewmodel

import app.manager.cleanup.model.FileEntry
import app.manager.cleanup.adapter.AppCleanupAdapter
import java.math.BigDecimal
import oooO00o0.oo0OoOo0.oO0o000o
import oooO00o0.oo0OoOo0.oOOO_2

class AppListViewModel : oO0o000o() {

    var items: MutableMap<Int, AppCleanupAdapter> = mutableMapOf()

    val nameFlags: MutableMap<String, Boolean> = mutableMapOf()

    var title = oOOO_2<String>("")
    var loading = oOOO_2<Boolean>(false)
    var files = oOOO_2<MutableSet<FileEntry>>(mutableSetOf())
    var sizeText = oOOO_2<String>("")
    var totalSize = oOOO_2<BigDecimal>(BigDecimal(0L))
    var selectionState = oOOO_2<MutableMap<Int, Boolean>>(mutableMapOf())
    val selection: MutableMap<Int, Boolean> = mutableMapOf()

    fun setSelection(index: Int, selected: Boolean) {
        selection[index] = selected
        selectionState.oOooo00(selection)
    }
}
