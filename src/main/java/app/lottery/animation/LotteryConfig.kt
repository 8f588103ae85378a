/*
 * Keeps the current source and game model as process-wide mutable state and turns them into
 * analytics screen events. Set the model first, then call reportStatus, which sends zero, one or
 * two trackScreen calls through EventDispatcher.
 */
package app.lottery.animation

import app.debug.EventDispatcher
import app.download.util.Logger
import app.strings.ByteStringDecoder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import text.cipher.StringCipher

object LotteryConfig {

    /**
     * Java sees this as a bare static field with no setter, and reportStatus and observeSource
     * read whatever it holds at call time.
     */
    @JvmField
    var source = Source.SUSPENSE

    /**
     * With the enum declared here, LOTTERY has ordinal 0, which matches no branch of reportStatus.
     */
    @JvmField
    var model = Model.LOTTERY

    /** The game modes; PrecisionSettings gives the first five the fallback coin rule, the sixth none (order beyond that unknown). */
    enum class Model { LOTTERY, SCRATCH, PHRASE, LIMITED, INTERVAL, UNLIMITED }

    @JvmStatic
    fun observeSource(callback: (Source) -> Unit) {
        // Tagged with the simple class name.
        val logger = Logger.tag(LotteryConfig::class.java.simpleName)
        logger.log(ByteStringDecoder.decode(byteArrayOf(), 119) + source.desp)
        // Runs synchronously and only once, so later changes to source never reach this callback.
        callback.invoke(source)
    }

    @JvmStatic
    fun setModel(model: Model){
        this.model = model
    }

    // Branches on the enum ordinals of the current model and source.
    @JvmStatic
    fun reportStatus(){
        // Only model ordinals 1 to 3 report. For example, ordinal 2 with source ordinal 8 sends
        // two screens, and ordinal 3 with source ordinal 8 sends none.
        when(model.ordinal){
            1 -> {
                EventDispatcher.instance.trackScreen(StringCipher.decode(byteArrayOf(), 254))
                // Source ordinals 1, 6, 7, 8 and 9 add a second screen, and the others add
                // nothing.
                when(source.ordinal){
                    1 -> EventDispatcher.instance.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 229))
                    6 -> EventDispatcher.instance.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 106))
                    7 -> EventDispatcher.instance.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 127))
                    8 -> EventDispatcher.instance.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 118))
                    9 -> {
                        // XOR-chain decode of an obfuscated string
                        val bytes = byteArrayOf()
                        // Runs from the end downward so each byte is XORed with its
                        // still-unchanged predecessor, and byte 0 gets the fixed key afterwards.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 78).toByte()
                        EventDispatcher.instance.trackScreen(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
            2 -> {
                EventDispatcher.instance.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 203))
                // Same as above except that source ordinal 7 adds nothing.
                when(source.ordinal){
                    1 -> EventDispatcher.instance.trackScreen(StringCipher.decode(byteArrayOf(), 13))
                    6 -> EventDispatcher.instance.trackScreen(StringCipher.decode(byteArrayOf(), 110))
                    8 -> EventDispatcher.instance.trackScreen(StringCipher.decode(byteArrayOf(), 189))
                    9 -> {
                        // XOR-chain decode of an obfuscated string
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 108).toByte()
                        EventDispatcher.instance.trackScreen(String(bytes, Charsets.UTF_8))
                    }
                    else -> {

                    }
                }
            }
            3 -> {
                // This branch sends no model-level screen.
                if (source.ordinal == 9) {
                    // XOR-chain decode of an obfuscated string
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 163).toByte()
                    EventDispatcher.instance.trackScreen(String(bytes, Charsets.UTF_8))
                }
            }
        }

    }
}
