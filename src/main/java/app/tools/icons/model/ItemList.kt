/*
 * Wraps a list of ToolItem objects in a holder whose equality and hash depend only on that list.
 * Two holders are equal when their lists are equal element by element.
 */
package app.tools.icons.model

import app.util.builder.appender.StringBuilderDecoder
import support.text.StringDecoder

class ItemList(var items: List<ToolItem>) {
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other is ItemList) {
         val otherList = other
         if (this.items == otherList.items) {
            return true
         }
      }
      return false
   }

   /**
    * The hash comes from the list, so holders that are equal under equals also share a hash code.
    */
   override fun hashCode(): Int {
      val currentItems = this.items
      return currentItems?.hashCode() ?: 0
   }

   override fun toString(): String {
      val prefix = StringDecoder.decode(byteArrayOf(), 217)
      return StringBuilderDecoder.decode(byteArrayOf(-128), 169, StringBuilder().append(prefix).append(this.items))
   }
}
