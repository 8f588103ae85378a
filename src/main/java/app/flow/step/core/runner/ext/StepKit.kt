package app.flow.step.core.runner.ext

import androidx.lifecycle.LifecycleOwner
import app.common.sdk.core.base.helper.StepRunner
import kotlin.coroutines.Continuation

/** The popup page's name for the step runner's `addStep` (app.common.sdk.core.base.helper). */
object StepKit {
    @JvmStatic
    fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean?>) -> Unit) =
        app.common.sdk.core.base.helper.addStep(owner, runner, block)
}
