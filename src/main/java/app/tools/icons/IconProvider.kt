/*
 * Supplies a fixed set of tool entries and maps each entry's integer type code to a drawable id,
 * holding no state between calls. loadItems builds the entries, and getIconRes turns a code into a
 * drawable, so a caller can set each item's icon field from this same provider. Both methods use
 * the same codes that ToolItem.label switches on.
 */
package app.tools.icons

import cn.dsiandroidro.tedctsvoltage.R.drawable as ResIds
import app.tools.icons.model.ToolItem
import app.tools.icons.source.IconSource
import app.strings.ByteStringDecoder
import java.util.ArrayList

class IconProvider : IconSource {
   /**
    * Builds eight items in a fixed order, codes 111 through 811 in steps of 100, each with
    * ToolItem's default offset and false flags, in a new list on every call.
    */
   override suspend fun loadItems(): List<ToolItem> {
      val items = ArrayList<ToolItem>()
      items.add(ToolItem(type = 111))
      items.add(ToolItem(type = 211))
      items.add(ToolItem(type = 311))
      items.add(ToolItem(type = 411))
      items.add(ToolItem(type = 511))
      items.add(ToolItem(type = 611))
      items.add(ToolItem(type = 711))
      items.add(ToolItem(type = 811))
      return items
   }

   override suspend fun validate(items: List<ToolItem>): Boolean {
      return false
   }

   // Unknown types fall back to the weather icon.
   override fun getIconRes(type: Int): Int {
      // Codes 101 to 104 have their own drawables here even though loadItems never creates items
      // with those codes.
      when (type) {
         111 -> {
            return ResIds.cleanup_icon_tools_weather
         }
         211 -> {
            return ResIds.cleanup_icon_tools_calendar
         }
         311 -> {
            return ResIds.cleanup_icon_tools_flow
         }
         411 -> {
            return ResIds.cleanup_icon_tools_parameter
         }
         511 -> {
            return ResIds.cleanup_icon_tools_flashlight_open
         }
         611 -> {
            return ResIds.cleanup_icon_tools_font
         }
         711 -> {
            return ResIds.cleanup_icon_tools_alarm
         }
         811 -> {
            return ResIds.cleanup_icon_tools_album
         }
         101 -> {
            return ResIds.cleanup_icon_fdj
         }
         102 -> {
            return ResIds.cleanup_icon_sbcc
         }
         103 -> {
            return ResIds.cleanup_icon_tzql
         }
         104 -> {
            return ResIds.cleanup_icon_znyl
         }
         else -> {
            return ResIds.cleanup_icon_tools_weather
         }
      }
   }

   companion object {
      init {
         ByteStringDecoder.decode(byteArrayOf(), 170)
      }
   }
}
