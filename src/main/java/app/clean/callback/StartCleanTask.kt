/*
 * Hands the fragment's cleanItems, as read at call time, to CleanerHub with mode 2.
 */
package app.clean.callback

import app.junk.executor.CleanerHub
import com.vellafen.module.tx.TxCleanFragment

/**
 * 开始清理 微信
 */
class StartCleanTask(val fragment: TxCleanFragment): () -> Unit{
    override fun invoke() {
        CleanerHub.getInstance().clean(2,
            fragment.cleanItems
        )
    }
}
