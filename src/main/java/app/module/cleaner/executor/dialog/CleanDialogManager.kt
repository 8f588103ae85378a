package app.module.cleaner.executor.dialog

import app.junk.executor.JunkExecutor

/**
 * What the WeChat/QQ page opens once the target app is found: the scan of the page's executor, whose steps the page's
 * header and list follow. In no file under any name: written from its one caller (TxCleanFragment).
 */
class CleanDialogManager {
    fun show(executor: JunkExecutor) {
        executor.scan()
    }

    companion object {
        private val manager by lazy { CleanDialogManager() }

        @JvmStatic
        fun getInstance(): CleanDialogManager = manager
    }
}
