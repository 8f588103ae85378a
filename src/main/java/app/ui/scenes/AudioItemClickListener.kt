package app.ui.scenes

import android.view.View
import app.debug.EventDispatcher
import strings.codec.StringCodec
import support.text.TextCipher

/**
 * Reports the click on the pre-install button and hands the result to the fragment's callback.
 */
class AudioItemClickListener(private val fragment: AudioVolumeLambda) : View.OnClickListener {
    override fun onClick(view: View?) {
        val args = fragment.session().params().toMutableMap()
        args[StringCodec.decode(byteArrayOf(), 241)] = TextCipher.decode(byteArrayOf(), 7)
        val nameBytes = byteArrayOf()
        // Undo the XOR chain in place, last byte first
        if (nameBytes.isNotEmpty()) {
        for (index in 16 downTo 1) {
            nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 19).toByte()
        }
        EventDispatcher.broadcast(String(nameBytes), args)
        fragment.callback?.accept(fragment, true)
        fragment.callback = null
    }
}
