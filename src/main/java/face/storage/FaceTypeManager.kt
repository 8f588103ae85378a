/*
 * Keeps the current face type and selection indexes in one shared singleton, along with LiveData
 * holders for the picked face crop and the effect result pictures. upload logs the current type
 * and then broadcasts the given event name with a key/value Pair chosen by the type's ordinal.
 * Callers should set type before calling upload or report, because the broadcast reads type at
 * call time.
 */
package face.storage

import com.mc.cpyr.lib_camera.FaceType
import common.util.CoroutineUtils
import app.common.lib.base.arch.data.Resource
import app.debug.EventDispatcher
import app.download.util.Logger
import app.contact.parcel.FaceCrop
import app.util.ByteStrings
import kotlin.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import support.text.StringDecoder

/**
 * 脸型管理器
 *
 * 保存当前脸型，并按脸型发送事件。
 */
object FaceTypeManager {

    var selectedIndex: Int = 0

    /** 当前选择的脸型 */
    var type = FaceType.BACK_CHILDHOOD

    /**
     * Starts at -1, not at 0 like selectedIndex.
     */
    var pendingIndex: Int = -1

    val faceCache = MutableLiveData<Resource<FaceCrop>>()

    /** The face effect's result pictures, which the magic-photo loading dialog waits for (nothing posts them yet). */
    val magicResult = MutableLiveData<Resource<Array<String>>?>()

    /** The face-effect result page's names for this manager: its session, the picked face (faceCache), the report (upload). */
    val session: FaceTypeManager get() = this
    /**
     * Returns the same LiveData instance as faceCache, so anything posted through either name
     * reaches observers of both.
     */
    val faceResult: MutableLiveData<Resource<FaceCrop>> get() = faceCache
    /**
     * Only delegates to upload, so it uses the current type in the same way.
     */
    fun report(eventName: String) = upload(eventName)

    /**
     * Registers on magicResult bound to the owner's lifecycle, so the observer gets updates only
     * while the owner is active.
     */
    fun observe(owner: LifecycleOwner, observer: Observer<Resource<Array<String>>?>) = magicResult.observe(owner, observer)

    /** 按当前脸型通过 EventDispatcher 发送事件 */
    fun upload(eventName: String) {
        // The log line is written before the type branch, so every call is logged, including calls
        // whose ordinal matches no branch.
        Logger.getInstance().e(StringDecoder.decode(byteArrayOf(), 194) + type.value)
        // Branches on the enum ordinal, not the constant, so reordering FaceType's constants
        // changes which pair is sent. Ordinals above 3 broadcast nothing.
        when (type.ordinal) {
            0 -> {
                // The event name is passed through unchanged. Only the Pair given to
                // CoroutineUtils.getValue differs between branches.
                EventDispatcher.broadcast(
                    eventName,
                    CoroutineUtils.getValue(
                        Pair(
                            ByteStrings.decode(byteArrayOf(), 153),
                            StringDecoder.decode(byteArrayOf(), 17)
                        )
                    )
                )
            }

            1 -> {
                EventDispatcher.broadcast(
                    eventName,
                    CoroutineUtils.getValue(
                        Pair(
                            StringDecoder.decode(byteArrayOf(), 120),
                            ByteStrings.decode(byteArrayOf(), 254)
                        )
                    )
                )
            }

            2 -> {
                EventDispatcher.broadcast(
                    eventName,
                    CoroutineUtils.getValue(
                        Pair(
                            ByteStrings.decode(byteArrayOf(), 110),
                            ByteStrings.decode(byteArrayOf(), 218)
                        )
                    )
                )
            }

            3 -> {
                EventDispatcher.broadcast(
                    eventName,
                    CoroutineUtils.getValue(
                        Pair(
                            ByteStrings.decode(byteArrayOf(), 73),
                            ByteStrings.decode(byteArrayOf(), 136)
                        )
                    )
                )
            }
        }

    }
}
