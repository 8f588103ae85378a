/*
 * Bridges an AcceptListener callback to a suspended coroutine by logging the received Boolean and
 * then resuming the held continuation with that value.
 */
package app.envelopetest.listener

import app.scenes.common.callback.AcceptListener
import app.scenes.module.log.SceneLogger

import kotlin.Result

import kotlin.coroutines.Continuation
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * 描述: 记录收到的结果并以此恢复挂起的协程
 */
class ContinuationBoolResumer(val continuation: Continuation<Boolean?>) : AcceptListener<Boolean> {
    override fun accept(t: Boolean?) {
        SceneLogger.log(
            oooOOOo0.oO0o0o00(byteArrayOf(), 250),
            oooOOOo0.oO0o0o00(byteArrayOf(), 234) + t
        )
        // A null result still resumes successfully, so the awaiting code receives null, not an
        // exception.
        continuation.resumeWith(Result.success(t))
    }

}
