/*
 * Provides one lazily built AppStore whose mmkv field is the default MMKV instance, shared by
 * callers such as LaunchRouter.
 */
package app.launch.storage

import com.tencent.mmkv.MMKV

/** 基于默认 MMKV 的单例存储 */
class AppStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        fun getInstance(): AppStore = lazyInstance.value

        // SYNCHRONIZED mode means concurrent first calls still build only one instance.
        private val lazyInstance: Lazy<AppStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppStore()
        }
    }
}
