/*
 * Pairs an item list with a callback interface that supplies items, counts them, binds positions
 * and releases.
 */
package app.scene.anim

class FragmentBinder<T>(val binder: AudioVolumeLambda<T>) {

    val items = ArrayList<T>()

    interface AudioVolumeLambda<T> {
        fun items(): List<T>
        fun size(): Int
        fun bind(position: Int)
        fun release()
    }
}
