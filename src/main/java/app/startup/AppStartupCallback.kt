/*
 * Startup callback whose only work is in onCreate, where it registers one translation with
 * StringRegistry using two strings from ByteStringDecoder. The other lifecycle hooks do nothing,
 * isLazy returns false and getPriority returns 0.
 */
package app.startup

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import app.text.registry.StringRegistry
import app.strings.ByteStringDecoder

class AppStartupCallback : IAppCallback {

    override fun onInit(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onCreate(application: Application) {
        StringRegistry.getInstance().addTranslation(ByteStringDecoder.decode(byteArrayOf(), 239), ByteStringDecoder.decode(byteArrayOf(), 88))
    }


    override fun onStart(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun isLazy(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 0
    }
}
