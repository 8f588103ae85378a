/*
 * Carries the run state of one scene type and passes it between components as a Parcelable. Gson
 * serialization keeps only type, interaction, resume flag and update time under short aliases. The
 * @Transient fields for running state, indices, flag and icon stay out of Gson output but still go
 * into parcels. One secondary constructor fills playback state, the other home-menu display
 * fields.
 */
package app.model.pair

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as Alias

@SuppressLint("ParcelCreator")
open class SceneStatus : Parcelable {
    constructor()

    constructor(
        type: Int,
        timeUpdate: Long = 0L,
        runningNow: Boolean = false,
        isInteraction: Boolean = false,
        playingIndex: Int = 0,
        offsetIndex: Int = 0
    ) {
        this.type = type
        this.updateTime = timeUpdate
        this.runningNow = runningNow
        this.isInteraction = isInteraction
        this.playingIndex = playingIndex
        this.offsetIndex = offsetIndex
    }

    /** A home menu entry (HomeConfigStore.buildMenuItem): its icon and whether it is marked. */
    constructor(type: Int, flagged: Boolean, interactive: Boolean, iconRes: Int, position: Int) :
        this(type, isInteraction = interactive, offsetIndex = position) {
        // The delegated constructor leaves updateTime 0, runningNow false and playingIndex 0, and
        // position ends up in offsetIndex.
        this.flagged = flagged
        this.iconRes = iconRes
    }

    @Transient
    var flagged = false

    @Transient
    var iconRes = 0

    @field:Alias("t")
    var type = 0
        private set

    @field:Alias("iac")
    private var isInteraction = false

    /**
     * No constructor sets this; within this class only createFromParcel assigns it.
     */
    @field:Alias("ra")
    private var resumeAvailable = false

    @Transient
    @JvmField
    var runningNow: Boolean = false

    @field:Alias("update")
    var updateTime: Long = 0

    @Transient
    var playingIndex = 0

    @Transient
    @JvmField
    var offsetIndex = 0
    override fun describeContents(): Int = 0

    // A presence marker, then every field, read back in the same order.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // This always writes 1, and createFromParcel returns null only when it reads 0 here.
        writeInt(1)
        writeInt(type); writeLong(updateTime); writeInt(if (runningNow) 1 else 0); writeInt(if (isInteraction) 1 else 0)
        writeInt(playingIndex); writeInt(offsetIndex); writeInt(if (resumeAvailable) 1 else 0)
        writeInt(if (flagged) 1 else 0); writeInt(iconRes)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SceneStatus> = object : Parcelable.Creator<SceneStatus> {
            override fun createFromParcel(source: Parcel) = source.run {
                // Kotlin evaluates arguments left to right, so these reads consume type,
                // updateTime, runningNow, isInteraction, playingIndex and offsetIndex in their
                // written order.
                if (readInt() != 0) SceneStatus(readInt(), readLong(), readInt() != 0, readInt() != 0, readInt(), readInt()).also {
                    // The last three values are assigned after construction because the
                    // six-argument constructor takes none of them.
                    it.resumeAvailable = readInt() != 0; it.flagged = readInt() != 0; it.iconRes = readInt()
                } else null
            }

            override fun newArray(size: Int) = arrayOfNulls<SceneStatus>(size)
        }
    }
}
