package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

/** A row's check changed: the page re-reads the selection (missing from the first commit; written from its caller). */
class ItemClickListener(private val fragment: NotifyContentFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.notifyModel.enabledState.value = true
    }
}
