/*
 * Describes one tool entry as a SceneStatus with a type code, a checked flag and an icon id. The
 * display label is computed on each read by matching the type code against a fixed set of codes.
 * Each matching code leads to one decoder call with its own key number. The name property reads
 * the same label.
 */
package app.tools.icons.model

import android.annotation.SuppressLint
import app.model.pair.SceneStatus
import app.strings.ByteStringDecoder
import support.text.StringDecoder

@SuppressLint("ParcelCreator")
class ToolItem(type: Int, offset: Long = 0L, resumeAvailable: Boolean = false, interactive: Boolean = false) : SceneStatus(type, offset, resumeAvailable, interactive, 0, 0) {
   /**
    * Starts false for every new item, and nothing here changes it after construction.
    */
   var checked = false

   /** The drawable id of the icon (ToolsViewModel sets it from the icon source). */
   var icon = 0
   /**
    * Recomputes the label on every read instead of caching it.
    */
   val name: CharSequence get() = label

   /**
    * Twelve codes are handled: 111 through 811 in steps of 100, plus 101 to 104. Any other code,
    * such as 999, gets an empty label.
    */
   val label: CharSequence
      get() {
         if (this.type == 611) {
            return ByteStringDecoder.decode(byteArrayOf(), 243)
         } else if (this.type == 411) {
            return StringDecoder.decode(byteArrayOf(), 46)
         } else if (this.type == 711) {
            return ByteStringDecoder.decode(byteArrayOf(), 214)
         } else if (this.type == 811) {
            return StringDecoder.decode(byteArrayOf(), 211)
         } else if (this.type == 211) {
            return ByteStringDecoder.decode(byteArrayOf(), 133)
         } else if (this.type == 511) {
            return StringDecoder.decode(byteArrayOf(), 243)
         } else if (this.type == 311) {
            return StringDecoder.decode(byteArrayOf(), 41)
         } else if (this.type == 111) {
            return ByteStringDecoder.decode(byteArrayOf(), 34)
         } else if (this.type == 101) {
            return StringDecoder.decode(byteArrayOf(), 206)
         } else if (this.type == 102) {
            return ByteStringDecoder.decode(byteArrayOf(), 148)
         } else if (this.type == 103) {
            return ByteStringDecoder.decode(byteArrayOf(), 145)
         } else {
            return if (this.type == 104) ByteStringDecoder.decode(byteArrayOf(), 241) else ""
         }
      }
}
