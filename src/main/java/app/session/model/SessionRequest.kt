package app.session.model

import android.os.Parcel
import android.os.Parcelable
import app.config.RemoteConfigManager
import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import text.runtime.ByteTextDecoder

/**
 * Parcelable session request.
 *
 * Only [sessionKey] and [secure] take part in equality and hashing;
 * the remaining fields are mutable extras, parcelled with them.
 */
data class SessionRequest(
    @JvmField val sessionKey: Int,
    @JvmField val secure: Boolean,
) : Parcelable {

    // ── Mutable builder fields ──
    var title: String = ""
    var source: String = ""
    /** 默认从 [RemoteConfigManager] bookConfig.maxRetries 读取，缺省为 3 */
    var retryLimit: Int = RemoteConfigManager.instance.getEntry()?.bookConfig?.maxRetries ?: 3
    /** 默认从 [RemoteConfigManager] bookConfig.retryCount 读取，缺省为 5 */
    var timeoutSeconds: Int = RemoteConfigManager.instance.getEntry()?.bookConfig?.retryCount ?: 5
    var extras: Map<String, String>? = null
    var path: String? = null
    var tag: String? = null
    var region: String? = null
    var endpoint: String? = null
    var ready: Boolean = false
    /** The plaque page's names for the four steps' ads (AdPFragment). */
    val firstAdId: String? get() = path
    val secondAdId: String? get() = region
    val thirdAdId: String? get() = tag
    val fourthAdId: String? get() = endpoint
    /** The popup page's names (PopupScenesFragment's SceneInfo, made by PopupFragmentFactory): the plug-in's id, its
     * close button (the route's close message), the page's ad switch, its full-screen ad, extra content and end ad
     * (the flow's steps 1, 2 and 4), and the scene's name and type (the report tag and the source). */
    val id: Int get() = sessionKey
    val showClose: Boolean get() = secure
    val adEnabled: Boolean get() = ready
    val fullAdName: String? get() = path
    val extraContent: String? get() = region
    val endAdName: String? get() = endpoint
    var sceneName: String
        get() = tag.orEmpty()
        set(value) { tag = value }
    val sceneType: String get() = source

    // ── Query builder ──

    fun toQueryMap(): Map<String, String> {
        val map = extras?.toMutableMap() ?: mutableMapOf()
        map[ByteStringDecoder.decode(byteArrayOf(), 61)] = source
        return map
    }

    // ── Basic ──

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 66)).append(sessionKey)
            .append(ByteTextDecoder.decode(byteArrayOf(), 44)).append(secure)
        return StringBuilderDecoder.finish(byteArrayOf(22), 63, builder)
    }

    override fun hashCode(): Int {
        var result = sessionKey
        result = 31 * result + if (secure) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionRequest) return false
        return sessionKey == other.sessionKey &&
               secure == other.secure
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sessionKey)
        dest.writeInt(if (secure) 1 else 0)
        dest.writeString(title)
        dest.writeString(source)
        dest.writeInt(retryLimit)
        dest.writeInt(timeoutSeconds)
        dest.writeMap(extras)
        dest.writeString(path)
        dest.writeString(tag)
        dest.writeString(region)
        dest.writeString(endpoint)
        dest.writeInt(if (ready) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionRequest> {
            override fun createFromParcel(parcel: Parcel): SessionRequest =
                SessionRequest(parcel.readInt(), parcel.readInt() != 0).apply {
                    title = parcel.readString().orEmpty()
                    source = parcel.readString().orEmpty()
                    retryLimit = parcel.readInt()
                    timeoutSeconds = parcel.readInt()
                    extras = parcel.readHashMap(SessionRequest::class.java.classLoader) as Map<String, String>?
                    path = parcel.readString()
                    tag = parcel.readString()
                    region = parcel.readString()
                    endpoint = parcel.readString()
                    ready = parcel.readInt() != 0
                }
            override fun newArray(size: Int): Array<SessionRequest?> = arrayOfNulls(size)
        }
    }
}
