/*
 * Final pipeline step. It hides the loading indicator and resumes with true inside the
 * suspendCoroutine block, so execute returns without ever suspending.
 */
package com.vellafen.module.cyleLor

import app.db.functional.MediaItem2
import app.common.sdk.core.base.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HideLoadingStep(private val listener: InitViewClickListener, list: ArrayList<MediaItem2>) : StepRunner.Step() {
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val stepContinuation = StepRunner.StepContinuation(continuation)
        listener.fragment.hideLoading()
        // 完成后恢复主协程
        stepContinuation.resume(true)
    }
}
