package app.common.sdk.core.base.helper

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.yield

/**
 * Runs its steps one after the other, from the next turn of its caller's dispatcher. A step that gives false breaks
 * the run ([onAbort]); after the last step [onComplete] runs.
 */
class StepRunner(val name: String?) {
    private val steps = ArrayList<Step>()
    var onAbort: Runnable? = null
    var onComplete: Runnable? = null
    /** The callers' other names for [onAbort] and [onComplete]. */
    var onBreak: Runnable? by ::onAbort
    var onFinish: Runnable? by ::onComplete
    var onError: Runnable? by ::onAbort
    var onTimeout: Runnable? by ::onAbort

    fun add(step: Step) {
        steps.add(step)
    }

    suspend fun execute() = start()

    /** RunningAnimStepRunner's name for [start]. */
    suspend fun step() = start()

    suspend fun start() {
        // Its hosts start it while they are still being made (before their views): the steps begin on the next turn.
        yield()
        for (step in steps) {
            if (!step.execute()) {
                onAbort?.run()
                return
            }
        }
        onComplete?.run()
    }

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** Resumes the step's continuation once; later calls are ignored. */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        private var resumed = false

        fun resume(value: Boolean) {
            if (!resumed) {
                resumed = true
                continuation.resume(value)
            }
        }
    }
}

/** Adds a step to [runner] that waits until [block] resumes the continuation it is given (null counts as false). */
fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean?>) -> Unit) = addStep(runner, block)

fun addStep(runner: StepRunner, block: (Continuation<Boolean?>) -> Unit) {
    runner.add(object : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine<Boolean?> { block(it) } == true
    })
}
