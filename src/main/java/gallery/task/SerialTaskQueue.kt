package gallery.task

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

/**
 * Runs queued tasks one after another; tasks enqueued while a run is going on
 * are picked up by that run.
 */
class SerialTaskQueue {
    private var pending: Queue<Task>? = LinkedBlockingDeque<Task>()
    private var idle = true


    fun enqueue(task: Task) {
        if (pending?.isEmpty() == true && idle) {
            pending?.offer(task)
            idle = false
            var p = pending?.poll()
            while (p != null) {
                p.run()
                p = pending?.poll()
            }
            idle = true
        } else {
            pending?.offer(task)
        }
    }

    companion object {
    }
}
