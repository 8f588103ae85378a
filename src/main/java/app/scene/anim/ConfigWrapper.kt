/*
 * Opens the default MMKV store lazily, on first access to mmkv.
 */
package app.scene.anim

import com.tencent.mmkv.MMKV

object ConfigWrapper {
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
}
