package app.module.junk.callback

/** TxCleanFragment's names for its junk list's callbacks (app.clean.callback): a group picked or dropped, a menu entry opened. */
internal typealias CleanScanCallbackHolder = app.clean.callback.SelectionToggleLambda
typealias TypedItemHolder = app.clean.callback.ItemClickHandler

/** TxCleanFragment's name for its header's finish callback: a clean that leaves almost nothing shows the result view. */
typealias VideoFilesCallback = app.clean.callback.ShowScanningView
