package com.mc.cpyr.lib_common.storage

import app.storage.KeyValueStore

/** The app's key-value stores. */
object SpStorageManager {
    val personal: KeyValueStore get() = KeyValueStore.getStore()
}
