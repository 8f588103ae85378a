package app.push.launch

import java.util.Stack
import kotlinx.coroutines.Job

/** The launches still waiting for their host, newest on top; the host cancels the newest one's job when it opens. */
object PendingLaunches {
    class Entry(val job: Job)

    val stack: Stack<Entry> = Stack()

    @JvmStatic
    fun get(): PendingLaunches = this
}
