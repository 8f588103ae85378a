/*
 * Wraps a StepRunner so a coroutine can trigger one step call for each run call.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import com.common.lib.app.base.helper.StepRunner

class RunningAnimStepRunner(private val runner: StepRunner) {

    suspend fun run() {
        runner.step()
    }
}
