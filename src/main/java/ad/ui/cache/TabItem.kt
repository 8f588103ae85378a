/*
 * Holds one tab as read by Gson from the fields name, c and status.
 */
package ad.ui.cache

import com.google.gson.annotations.SerializedName
import app.util.builder.appender.StringBuilderDecoder
import strings.codec.StringCodec

data class TabItem(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("c") val code: String,
    @field:SerializedName("status") val status: String,
) {
    /**
     * Active only when status equals the decoded constant exactly.
     */
    fun isActive(): Boolean = status == StringCodec.decode(byteArrayOf(), 154)
    override fun toString(): String {
        // Builds a labelled name, code and status string, then passes it through the decoder with
        // the extra arguments.
        return StringBuilderDecoder.decode(byteArrayOf(119), 94, StringBuilder().append(StringCodec.decode(byteArrayOf(), 172)).append(name).append(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 34)).append(code).append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 128)).append(status))
    }
    /**
     * A no-argument constructor with empty strings, usable by Gson-style reflective creation.
     */
    constructor() : this("", "", "")
}
