/*
 * Wraps a ConcurrentLinkedQueue that callers use directly through items.
 */
package app.ad.queue

import java.util.concurrent.ConcurrentLinkedQueue

/** 线程安全的通用任务队列 */
internal class TaskQueue<T> {

    val items = ConcurrentLinkedQueue<T>()
}
