/*
 * Wraps the default MMKV instance; the private constructor leaves lazyInstance to build it.
 */
package app.cache.store

import com.tencent.mmkv.MMKV
import lib.common.util.MathUtil

class KvStore private constructor() {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val lazyInstance = MathUtil.CoroutineUtils.lazy { KvStore() }
    }
}
