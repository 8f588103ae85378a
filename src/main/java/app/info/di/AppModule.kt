package app.info.di

import app.core.api.AppSdk
import app.info.di.impl.AppInfoProvider
import support.text.StringDecoder
import kotlin.lazy as lazyInit

class AppModule {
    lateinit var appInfo: AppSdk
    val appModuleLazy = lazyInit { AppInfoProvider() }

    companion object {
        val appInfoLazy = lazyInit { AppModule() }

        init {
            // Decodes a string when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 134)
        }
    }
}
