package app.executor

import java.util.concurrent.Executor
import shared.base.util.task.TaskHandler

class HandlerExecutor(private val handler: TaskHandler) : Executor {

    override fun execute(command: Runnable) {
        handler.submit(command)
    }

}
