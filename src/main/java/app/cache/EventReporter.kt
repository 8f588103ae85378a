/*
 * Sends a single reported event to EventDispatcher.instance. report builds a parameter bundle
 * through CallHelpers.newParams from the message, then adds the five arguments under decoded keys
 * before dispatching it. Nothing is stored between calls.
 */
package app.cache

import android.content.Context
import app.base.core.AppComponentHolder
import app.debug.EventDispatcher
import app.support.calls.shared.CallHelpers
import support.text.StringDecoder
import strings.codec.StringCodec

object EventReporter {
  /** The callers' spelling of the object itself. */
  val instance: EventReporter get() = this

  /**
   * This is resolved from AppComponentHolder each time it is read, and is never cached in the
   * object.
   */
  private val context: Context
    get() = AppComponentHolder.baseAppComponent.context()

  fun report(from: String, source: String, event: String, id: String, message: String) {
    val bundle = CallHelpers.newParams(byteArrayOf(), 24, message)
    bundle.put(StringCodec.decode(byteArrayOf(), 154), from)
    bundle.put(StringCodec.decode(byteArrayOf(), 96), source)
    bundle.put(StringCodec.decode(byteArrayOf(), 89), event)
    bundle.put(StringDecoder.decode(byteArrayOf(), 114), id)
    bundle.put(StringDecoder.decode(byteArrayOf(), 253), message)
    CallHelpers.dispatch(byteArrayOf(), 173, EventDispatcher.instance, bundle)
  }
}
