/*
 * Pipeline step that passes each selected item's file path to VideoStore.addVideo on the IO
 * dispatcher. It then waits two seconds and resumes the suspended execute with true, so the next
 * step can run.
 */
package com.vellafen.module.cyleLor

import app.cache3.AppContext
import app.gallery.VideoStore
import app.db.functional.MediaItem2
import app.common.sdk.core.base.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class DeleteFilesStep(private val listener: InitViewClickListener, val items: ArrayList<MediaItem2>) : StepRunner.Step() {
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val stepContinuation = StepRunner.StepContinuation(continuation)
        listener.fragment.lifecycleScope.launch(Dispatchers.IO) {
            // 遍历列表中的所有文件路径
            for (item in items) {
                // A null filePath makes the !! throw, which ends the loop at that item.
                VideoStore().addVideo(
                    AppContext.getAppContext(),
                    item.filePath!!
                )
            }
            delay(2000)
            // 协程完成后恢复主协程
            stepContinuation.resume(true)
        }
    }
}
