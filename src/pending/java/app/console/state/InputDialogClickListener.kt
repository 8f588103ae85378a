/*
 * Dialog click handler that compares the typed text with an expected string made of a decoded
 * prefix, the current date formatted with a decoded pattern in the default locale, and a decoded
 * suffix. On an exact match it stores true under the owner's promptKey and calls reload.
 */
package app.console.state

import android.content.DialogInterface
import android.widget.EditText
import app.strings.ByteStringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InputDialogClickListener(
    private val owner: ConsoleStore,
    private val inputView: EditText,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        val text: String = inputView.text.toString()
        // The text is captured before the field is cleared, so the comparison uses what was typed.
        // The dialog is dismissed whatever the input.
        dialogInterface.dismiss()
        inputView.setText("")
        val date = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 15), Locale.getDefault()).format(Date())
        val builder = StringBuilder()
        val prefixBytes = byteArrayOf()
        // Undo the chained XOR encoding of the prefix in place
        var index = 8
        // The loop runs downward because each byte must be XORed with its predecessor while that
        // predecessor is still encoded. Byte 0 is then handled with its own key.
        while (index >= 1) {
            val previous = index - 1
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[previous].toInt()).toByte()
            index = previous
        }
        prefixBytes[0] = (3 xor prefixBytes[0].toInt()).toByte()
        val expected = builder.append(String(prefixBytes, Charsets.UTF_8)).append(date)
        val suffixBytes = byteArrayOf(-24)
        suffixBytes[0] = (222 xor suffixBytes[0].toInt()).toByte()
        // String equality makes the check exact and case-sensitive, with no trimming of the input.
        if (text == expected.append(String(suffixBytes, Charsets.UTF_8)).toString()) {
            owner.storage.encode(owner.promptKey, true)
            owner.reload()
        }
    }
}
