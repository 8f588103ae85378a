package app.support.flow.step.runner.ext

import app.common.sdk.core.base.helper.StepRunner
import kotlin.coroutines.Continuation

/** Adds a step to [runner] that waits until [block] resumes the continuation it is given (no owner needed). */
fun addStep(runner: StepRunner, block: (Continuation<Boolean?>) -> Unit) = app.common.sdk.core.base.helper.addStep(runner, block)
