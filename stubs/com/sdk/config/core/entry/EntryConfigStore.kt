package com.sdk.config.core.entry

/** Stand-in for the vendor config SDK's entry-config store (no config service here): it holds none. */
object EntryConfigStore {
    @JvmStatic
    fun getEntry(): Any? = null
}
