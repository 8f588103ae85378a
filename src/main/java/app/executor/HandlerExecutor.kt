/*
 * Adapts an RxJava Scheduler to Executor, handing each command to scheduleDirect without delay.
 */
package app.executor

import java.util.concurrent.Executor
import io.reactivex.rxjava3.core.Scheduler as TaskHandler

class HandlerExecutor(private val handler: TaskHandler) : Executor {

    override fun execute(command: Runnable) {
        handler.scheduleDirect(command)
    }

}
