/*
 * Pipeline step that shows the loading indicator and then reports success. Its execute suspends
 * until a coroutine on the fragment's lifecycle scope resumes it with true.
 */
package com.vellafen.module.cyleLor

import app.db.functional.MediaItem2
import app.common.sdk.core.base.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.withContext

class DelayedHideStep(private val listener: InitViewClickListener, list: ArrayList<MediaItem2>) : StepRunner.Step() {
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val stepContinuation = StepRunner.StepContinuation(continuation)
        listener.fragment.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                listener.fragment.showLoading(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 238))
            }
            // Holds the step open for 1000 ms after the indicator appears, so the next step starts
            // no sooner than that.
            delay(1000)

            // 协程完成后恢复主协程
            stepContinuation.resume(true)
        }
    }
}
