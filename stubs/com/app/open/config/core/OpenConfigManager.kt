package com.app.open.config.core

/** Stand-in for the vendor's open-config manager (no config service here): it holds no config. */
class OpenConfigManager private constructor() {
    fun getConfig(): Any? = null

    companion object {
        private val instance = OpenConfigManager()

        @JvmStatic
        fun getInstance(): OpenConfigManager = instance
    }
}
