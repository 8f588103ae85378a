/*
 * Keeps Tasks in a priority queue and runs the head task's callback. enqueue and removeTaskById
 * both peek the head and call dispatchTask, which runs it at once or, for priority 1 without
 * bypass, posts a 150 ms message that handleMessage turns into a bypassing retry. A task runs only
 * in state 1 with no queued task of larger priority, then moves to state 2. Repeated attempts on a
 * dispatched task raise a shared depth, and above 3 the task is removed.
 */
package app.news.order

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.core.log.Log2
import app.main.common.executor.CallbackHandler
import support.text.StringDecoder
import text.cipher.StringCipher
import java.util.concurrent.PriorityBlockingQueue

/**
 * Dispatches [Task]s held in a priority queue on the main thread.
 * A task with priority 1 is dispatched after 150 ms unless the dispatch bypasses the delay.
 */
object TaskScheduler : Handler.Callback {
    @JvmField
    val logTag: String = xorDecode(byteArrayOf(), 216)
    private val logger: Log2.Logger.EventRegistry = Log2.Logger.forTag(xorDecode(byteArrayOf(), 107))
    /**
     * Ordering comes from RankComparator; peek returns whichever task it ranks first.
     */
    private val taskQueue: PriorityBlockingQueue<Task> by lazy { PriorityBlockingQueue(5, RankComparator) }

    private val handler: Handler by lazy { CallbackHandler(this, Looper.getMainLooper()) }

    override fun handleMessage(msg: Message): Boolean {
        val MSG_DELAYED_DISPATCH = 1
        if (msg.what == MSG_DELAYED_DISPATCH) {
            logger.debug("${xorDecode(byteArrayOf(), 33)}${msg.obj}")
            val task = msg.obj as Task
            dispatchTask(task, true)
        }
        return true
    }

    /**
     * Counts consecutive attempts on a non-pending task and is reset to 0 whenever a pending task
     * is examined.
     */
    private var depth: Int = 0

    /**
     * Removes at most the first matching task, then dispatches whatever is now at the head, even
     * if nothing matched.
     */
    fun removeTaskById(taskId: Int) {
        val tasks = taskQueue.iterator()
        while (tasks.hasNext()) {
            val task = tasks.next()
            if (task.id == taskId) {
                logger.debug("${xorDecode(byteArrayOf(), 8)}${task}")
                tasks.remove()
                break
            }
        }
        logger.debug("${xorDecode(byteArrayOf(), 228)} $taskId")
        val dispatch = taskQueue.peek()
        if (dispatch != null) dispatchTask(dispatch, false)
    }

    fun enqueue(task: Task) {
        logger.debug("${xorDecode(byteArrayOf(), 243)}${task}")
        synchronized(this) { taskQueue.add(task) }
        val dispatch = taskQueue.peek()
        if (dispatch != null) dispatchTask(dispatch, false)
    }

    fun dispatchTask(task: Task, byPass: Boolean) {
        if (task.state != 1) {
            // Once depth exceeds 3, each further attempt removes the task, and removeTaskById then
            // dispatches the next head.
            if (this.depth > 3) {
                logger.debug(StringCipher.decode(byteArrayOf(), 8))
                removeTaskById(task.id)
            } else {
                this.depth += 1
            }
            logger.debug(
                "${xorDecode(byteArrayOf(), 166)} $task${StringCipher.decode(byteArrayOf(), 124)}$depth"
            )
            return
        }
        depth = 0
        // For example, priority 1 without bypass gives 150 ms, while priority 2, or the retry from
        // handleMessage, gives 0.
        val delay = if (byPass || task.priority != 1) 0L else 150L
        logger.debug("${xorDecode(byteArrayOf(), 129)},$task${xorDecode(byteArrayOf(), 186)}$delay")
        if (delay == 0L) {
            var hasHigher = false
            // Dispatch is blocked if any queued task, whatever its position, has a larger
            // priority; nothing is removed here.
            for (t in taskQueue) {
                if (t.priority > task.priority) {
                    hasHigher = true;
                    break
                }
            }

            if (hasHigher) {
                logger.debug("${xorDecode(byteArrayOf(), 129)} ${task.name} ${xorDecode(byteArrayOf(), 204)}")
                return
            } else {
                logger.debug(
                    "${StringDecoder.decode(byteArrayOf(), 164)}${task.state}${
                        StringCipher.decode(byteArrayOf(), 131)
                    }$task"
                )
                if (task.state == 1) {
                    logger.info("$task${StringCipher.decode(byteArrayOf(), 78)}")
                    // Setting state 2 before running means a re-entrant dispatch of the same head
                    // takes the depth branch instead of running it twice.
                    task.state = 2
                    task.callback.run()
                } else return
            }
        } else {
            // What 1 matches MSG_DELAYED_DISPATCH in handleMessage, and the task travels in obj.
            val m: Message = handler.obtainMessage(1)
            m.obj = task
            handler.sendMessageDelayed(m, delay)
        }

    }

    /** Undoes the chained XOR over [bytes], then applies [key] to the first byte. */
    private fun xorDecode(bytes: ByteArray, key: Int): String {
        if (bytes.isEmpty()) return ""
        // Walks from the end so each byte is XORed with its still-encoded predecessor; the input
        // array is changed in place.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

}
