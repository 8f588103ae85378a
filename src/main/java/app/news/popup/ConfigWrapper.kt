/*
 * Supplies a plugin module with a label resource, an action item built from decoded texts, and a
 * scene group of three titled suspend tasks. The first task calls AppUtils.killBackgroundApps and
 * writes a description built from its result into binding.editDescription. Each task then waits
 * 700 ms and returns true.
 */
package app.news.popup

import ad.ui.cache.NewsPopupTypes
import app.data.page.dao.ActionItem
import app.data.page.dao.SceneGroup
import app.data.page.dao.TaskItem
import app.device.AppUtils
import app.download.registry.PluginModule
import app.download.registry.binding
import app.strings.builder.DecodedText
import strings.codec.StringCodec
import kotlinx.coroutines.delay
import text.codec.TextCodec

class ConfigWrapper : PluginModule() {

   override fun getLabelRes(): Int {
      return NewsPopupTypes.news_tp_pop_yxsdbm
   }

   /**
    * The item is built with id 1 and decoded texts, and apply sets checkSetId to 2 so the returned
    * item already carries it.
    */
   override fun createBinding(): ActionItem {
      // The last constructor parameter keeps its default value.
      return ActionItem(
         1,
         TextCodec.decode(byteArrayOf(), 229),
         StringCodec.decode(byteArrayOf(), 99),
         "",
         TextCodec.decode(byteArrayOf(), 147),
         StringCodec.decode(byteArrayOf(), 141),
         TextCodec.decode(byteArrayOf(), 255),
         StringCodec.decode(byteArrayOf(), 217),
         "",
      ).apply { checkSetId = 2 }
   }

   override fun getEventHandler(): SceneGroup {
      val nodes = ArrayList<TaskItem>()

      // The kill result goes into DecodedText.appendTo with the builder. Then a random integer
      // from the inclusive range 15..25 (15 and 25 are both possible) is appended between two
      // decoded texts, and the finished string replaces binding.editDescription.
      val n1: suspend () -> Boolean = {
         val released = AppUtils.killBackgroundApps()
         binding.editDescription = buildString {
            DecodedText.appendTo(byteArrayOf(), 216, this, released)
            append(StringCodec.decode(byteArrayOf(), 150))
            append((15..25).random())
            append(TextCodec.decode(byteArrayOf(), 200))
         }

         delay(700L)
         true
      }
      nodes += TaskItem(TextCodec.decode(byteArrayOf(), 225), n1)

      // Does nothing but wait 700 ms and report true, as n3 does.
      val n2: suspend () -> Boolean = {

         delay(700L)
         true
      }
      nodes += TaskItem(StringCodec.decode(byteArrayOf(), 42), n2)

      val n3: suspend () -> Boolean = {

         delay(700L)
         true
      }
      nodes += TaskItem(TextCodec.decode(byteArrayOf(), 12), n3)

      // The tasks keep the order they were added in: n1, n2, n3.
      return SceneGroup(TextCodec.decode(byteArrayOf(), 168), "", nodes)
   }
}
