/*
 * Adapts an AcceptListener callback to a coroutine: the received Boolean is first logged, with the
 * value appended to the message, then used to resume the stored continuation.
 */
package app.envelopetest.listener

import app.scenes.common.callback.AcceptListener
import app.scenes.module.log.SceneLogger
import support.text.StringDecoder

import kotlin.Result

import kotlin.coroutines.Continuation

/**
 * 描述: 记录收到的结果并以此恢复挂起的协程
 */
class ContinuationResumer(val continuation: Continuation<Boolean?>) : AcceptListener<Boolean> {
    override fun accept(t: Boolean?) {
        SceneLogger.log(
            StringDecoder.decode(byteArrayOf(), 187),
            StringDecoder.decode(byteArrayOf(), 65) + t
        )
        // Resumes through Result.success even when t is null, so null reaches the caller as an
        // ordinary value.
        continuation.resumeWith(Result.success(t))
    }

}
