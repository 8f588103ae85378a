/*
 * Stand-in for room-ktx's androidx.room.CoroutinesRoom (androidx.room:room-ktx is not served to this build): the
 * calls that the generated suspending DAO methods make. Each runs its query on the database's query executor (its
 * transaction executor for a write), or at once when the caller is already in a transaction; a cancelled caller
 * cancels the query's signal.
 */
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) return callable.call()
            val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
            return withContext(executor.asCoroutineDispatcher()) { callable.call() }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal,
            callable: Callable<R>,
        ): R = try {
            execute(db, inTransaction, callable)
        } catch (e: CancellationException) {
            cancellationSignal.cancel()
            throw e
        }
    }
}
