/*
 * Unit of work run by a queue, with an untyped value holder.
 */
package gallery.task

interface Task {
    fun run() : Boolean

    class TaskWrapper(
        var value:Any
    )

}
