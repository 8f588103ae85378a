/*
 * Contract for loading tool items and resolving their icon drawables.
 */
package app.tools.icons.source

import app.tools.icons.model.ToolItem

interface IconSource {
   suspend fun loadItems(): List<ToolItem>

   fun getIconRes(type: Int): Int

   suspend fun validate(items: List<ToolItem>): Boolean
}
