/*
 * Hands the fragment's cleanItems, as read at call time, to CleanerHub with mode 4.
 */
package app.clean.callback

import app.junk.executor.CleanerHub
import com.vellafen.module.tx.TxCleanFragment

/**
 * 开始清理 视频删除
 */
class StartSpecialClean(val fragment: TxCleanFragment): () -> Unit {
    override fun invoke() {
        CleanerHub.getInstance().clean(4,
            fragment.cleanItems)
    }
}
