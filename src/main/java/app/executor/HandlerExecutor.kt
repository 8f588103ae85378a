package app.executor

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService as TaskHandler

class HandlerExecutor(private val handler: TaskHandler) : Executor {

    override fun execute(command: Runnable) {
        handler.submit(command)
    }

}
