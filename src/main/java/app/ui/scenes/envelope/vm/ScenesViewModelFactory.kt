package app.ui.scenes.envelope.vm

/** The scene flow's view-model factory under the name FCEYT imports. */
typealias ScenesViewModelFactory = junk.detail.ui.callback.DetailViewModelFactory
