package app.gallery.remove

import android.app.Activity
import android.content.Context
import app.download.util.Logger
import app.db.functional.Consumer2
import app.db.functional.MediaItem2
import app.media.model.TrackInfo
import gallery.task.SerialTaskQueue
import app.gallery.removal.media.MediaRemover
import app.gallery.removal.media.RemovalTask
import gallery.task.Task
import app.security.runtime.support.Console
import app.strings.ByteStringDecoder
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import support.text.StringDecoder
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

/**
 * Manages the queue of track removal tasks and the execution of removal operations.
 *
 * This class is responsible for:
 * - Enqueueing removal tasks.
 * - Processing tasks one after another.
 * - Handling removals that need the user's confirmation.
 * - Invoking callbacks once a removal task has finished.
 * - Processing activity results of the confirmation dialog.
 */
class RemoveManager {
    /**
     * Represents an individual removal task.
     *
     * @property item The [TrackInfo] corresponding to the track to be removed.
     * @property callback A function that receives the user's confirmation result, if one is needed.
     */
    class RemoveTask(val item: TrackInfo, var callback: ((Boolean) -> Unit)? = null) {
        /**
         * Checks equality based on the track item identifier.
         *
         * @param other The object to compare with.
         * @return True if both objects have the same track ID, false otherwise.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return this.item.id == (other as? RemoveTask)?.item?.id
        }

        /** Computes the hash code based on the track ID. */
        override fun hashCode(): Int = Objects.hash(item.id)

        /** Returns a string representation of this RemoveTask. */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 35)).append(item)
                .append(ByteStringDecoder.decode(byteArrayOf(), 55)).append(callback)
            return Console.build(byteArrayOf(115), 90, builder)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 170)
        }
    }

    // Queue for pending removal tasks.
    val pendingTasks = LinkedBlockingQueue<RemoveTask>()

    // Holds the currently processing removal task.
    var currentTask: RemoveTask? = null

    /**
     * Enqueues a list of media items for removal and begins processing the queue.
     *
     * Converts each MediaItem2 that has a track to a RemoveTask and adds it to the pending queue.
     * After enqueuing, it calls [processNext] to start processing the next task.
     *
     * @param activityContext The activity context used for initiating removal operations.
     * @param items The list of MediaItem2 objects to be removed.
     * @param callback The callback to be invoked with the removed TrackInfo upon completion.
     */
    fun enqueue(
        activityContext: Context,
        items: MutableList<MediaItem2>,
        callback: Consumer2<TrackInfo>
    ) {
        for (mediaItem in items) {
            mediaItem.category?.let { track ->
                val task = RemoveTask(track)
                pendingTasks.add(task)
            }
        }
        processNext(activityContext, callback)
    }

    /**
     * Handles the result from the confirmation dialog.
     *
     * For request code 100, it invokes the callback of the current removal task with true
     * if the result is [Activity.RESULT_OK], or with false for any other result.
     *
     * @param requestCode The request code passed in the result.
     * @param resultCode The result code returned by the confirmation dialog.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 100) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Logger.error(
                        ByteStringDecoder.decode(byteArrayOf(), 57),
                        "${
                            ByteStringDecoder.decode(
                                byteArrayOf(),
                                14
                            )
                        }${currentTask?.item?.id}"
                    )
                    currentTask?.callback?.invoke(true) ?: run {
                        Logger.error(
                            ByteStringDecoder.decode(byteArrayOf(), 192),
                            ByteStringDecoder.decode(byteArrayOf(), 131)
                        )
                    }
                }

                else -> {
                    Logger.error(
                        StringDecoder.decode(byteArrayOf(), 157),
                        "${
                            ByteStringDecoder.decode(
                                byteArrayOf(),
                                239
                            )
                        }${currentTask?.item?.id}"
                    )
                    currentTask?.callback?.invoke(false) ?: run {
                        Logger.error(
                            ByteStringDecoder.decode(byteArrayOf(), 205),
                            ByteStringDecoder.decode(byteArrayOf(), 6)
                        )
                    }
                }
            }
        }
    }

    /**
     * Processes the next removal task in the queue.
     *
     * This method polls the pending task queue. If a task is available, it sets it as the current task,
     * removes it from the queue, and calls [removeItem] to perform the removal operation.
     * Once the removal operation is complete, it invokes the callback with the removal result and then
     * processes the next task in the queue.
     *
     * @param context The context used for the removal operation.
     * @param callback The callback to be invoked with the removed [TrackInfo].
     */
    fun processNext(context: Context, callback: Consumer2<TrackInfo>) {
        Logger.error(
            ByteStringDecoder.decode(byteArrayOf(), 138),
            "${StringDecoder.decode(byteArrayOf(), 136)}${pendingTasks.size}"
        )
        if (pendingTasks.isNotEmpty()) {
            val task = pendingTasks.poll() ?: return
            Logger.error(
                StringDecoder.decode(byteArrayOf(), 143),
                "${StringDecoder.decode(byteArrayOf(), 138)}${task.item.id}"
            )
            currentTask = task
            pendingTasks.remove(task)
            // Attempt to remove the media file.
            removeItem(context, task, object : Consumer2<Boolean> {
                override fun accept(success: Boolean) {
                    Logger.error(
                        ByteStringDecoder.decode(byteArrayOf(), 198),
                        "${
                            ByteStringDecoder.decode(
                                byteArrayOf(),
                                182
                            )
                        }${task.item.id}${ByteStringDecoder.decode(byteArrayOf(), 129)}$success"
                    )
                    // Invoke the callback with the removed track or null if removal failed.
                    if (Console.isTrue(byteArrayOf(), 89, success)) {
                        callback.accept(task.item)
                    } else {
                        callback.accept(null)
                    }
                    // Process the next removal task.
                    processNext(context, callback)
                }
            })
        }
    }

    /**
     * Initiates the removal process for a single track.
     *
     * This method creates a [RemovalTask] for the track and hands a [MediaRemover] built from it
     * to a [SerialTaskQueue]. The removal status is reported to a [RemoveStatusHandler], which
     * invokes [callback] with the result.
     *
     * @param context The context used for the removal operation.
     * @param removeTask The [RemoveTask] representing the track to remove.
     * @param callback The callback to be invoked with `true` if the removal succeeded.
     */
    fun removeItem(context: Context, removeTask: RemoveTask, callback: Consumer2<Boolean>) {
        Logger.error(
            StringDecoder.decode(byteArrayOf(), 147),
            "${
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    34
                )
            }${removeTask.item.id}"
        )
        val removalTask = RemovalTask(
            removeTask.item,
            context,
            RemoveStatusHandler(removeTask, this, context, callback)
        )
        val request = Task.TaskWrapper(removalTask.item!!)
        SerialTaskQueue().enqueue(MediaRemover(request, removalTask.context!!, removalTask.callback))
    }

    /**
     * Handles the removal status update for a given track.
     *
     * It logs the status and either invokes the callback with success or sets up a
     * confirmation handler that waits for the user's answer.
     *
     * @property removeTask The current removal task.
     * @property manager The [RemoveManager] instance managing the queue.
     * @property context The context used for the removal.
     * @property callback The callback to be invoked with the removal result.
     */
    class RemoveStatusHandler(
        val removeTask: RemoveTask,
        val manager: RemoveManager,
        val context: Context,
        val callback: Consumer2<Boolean>
    ) : (RemoveStatus) -> Unit {

        /**
         * Invoked when the removal status is updated.
         *
         * Depending on the ordinal of the provided [RemoveStatus], this method logs the status and:
         * - For ordinal 0: immediately invokes the callback with `true`.
         * - For ordinal 1: sets a [RemoveConfirmHandler] as the callback of the removal task
         *   to handle the user's confirmation response.
         *
         * @param status The current removal status.
         */
        override fun invoke(status: RemoveStatus) {
            when (status.ordinal) {
                0 -> {
                    Logger.error(
                        StringDecoder.decode(byteArrayOf(), 221),
                        StringDecoder.decode(byteArrayOf(), 228)
                    )
                    callback.accept(true)
                }

                1 -> {
                    Logger.error(
                        StringDecoder.decode(byteArrayOf(), 33),
                        StringDecoder.decode(byteArrayOf(), 2)
                    )
                    removeTask.callback = RemoveConfirmHandler(this)
                }
            }
        }
    }
}
