/*
 * Stores and reads one integer in the default MMKV store under a key rebuilt from bytes on every
 * call. putInt and getInt derive the key the same way, so they address the same entry.
 */
package app.cache

import com.tencent.mmkv.MMKV

class PrefStore private constructor() {

  val store: MMKV = MMKV.defaultMMKV()

  fun putInt(value: Int) {
    // key bytes are chained with XOR, the first one masked with 165
    val bytes = byteArrayOf()
    for (i in 8 downTo 1) {
      bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor 165).toByte()
    val key = String(bytes, Charsets.UTF_8)
    store.encode(key, value)
  }

  fun getInt(): Int {
    val bytes = byteArrayOf()
    for (i in 8 downTo 1) {
      bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor 165).toByte()
    val key = String(bytes, Charsets.UTF_8)
    // If nothing was stored under the key yet, this returns 0.
    return store.decodeInt(key, 0)
  }

  companion object {
    /**
     * A single PrefStore is created on first access and shared from then on.
     */
    val instance by lazy {
      PrefStore()
    }
  }
}
