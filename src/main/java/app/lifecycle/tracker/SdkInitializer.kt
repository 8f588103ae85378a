/*
 * Acts as an application delegate that takes a BridgeConfig from the subclass through
 * createLoader, publishes it to the shared ConfigHolder, and sets up debug state and logging.
 * loadConfig stores the config and the name its provider returns. initSdk calls createLoader again
 * to read the debug flag, gives DebugMarker access to the application, builds a log tag carrying
 * the process-name suffix, configures Logger, and installs SdkErrorListener so that errors
 * reported through ErrorReporter reach the log.
 */
package app.lifecycle.tracker

import android.app.Application
import android.content.Context
import java.util.concurrent.Callable
import app.ads.platform.base.core.delegate.BaseAppDelegate
import app.ads.platform.base.util.log.LogInitializer
import app.download.util.Logger
import app.ads.platform.base.util.process.AdLoaderDelegate
import app.sdk.core.bridge.component.SdkComponent
import app.sdk.bridge.BridgeConfig
import app.sdk.bridge.ConfigHolder
import app.debug.DebugMarker
import support.text.StringDecoder
import app.strings.concat.core.TextBuilder
import codec.text.TextDecoder
import report.error.core.ErrorListener
import report.error.core.ErrorReporter

/**
 * Application delegate that sets up the SDK configuration, the debug marker and logging.
 */
abstract class SdkInitializer(application: Application) : BaseAppDelegate(application),
    SdkComponent {
    
    var isDebug: Boolean = false
    
    init {
        TextDecoder.decode(byteArrayOf(), 69)
    }
    
    @JvmField
    var tag: String = ""
    
    /**
     * Invoked separately by both loadConfig and initSdk, so it runs more than once per delegate.
     */
    abstract fun createLoader(): BridgeConfig
    
    override fun loadConfig() {
        val loader = createLoader()
        val holder = ConfigHolder.getInstance()
        holder.config = loader
        // The cast fails if the provider yields null or a non-String value.
        holder.name = loader.nameProvider.call() as String
    }
    override fun release() {
        StringDecoder.decode(byteArrayOf(), 13)
        super.release()
    }
    
    override fun attachContext(context: Context) {
        StringDecoder.decode(byteArrayOf(), 12)
        super.attachContext(context)
    }
    
    open fun setTag(tag: String) {
        this.tag = tag
    }
    
    override fun initSdk() {
        isDebug = createLoader().enabled
        // DebugMarker получает контекст приложения
        DebugMarker.contextProvider = Callable<Context> { application }
        // Forced onto DebugMarker before DebugMarker.isEnabled is read below, so the config's
        // enabled value decides the logging debug state.
        DebugMarker.overrideEnabled = isDebug
        
        // Suffix of the process name after ':' is appended to the log tag
        val processName = AdLoaderDelegate.getProcessName()
        var processSuffix = ""
        if (processName.isNotEmpty()) {
            val separatorIndex = processName.indexOf(':')
            // Example: "app:push" gives index 3 and the suffix "push". A name without ':', or one
            // starting with ':', leaves the suffix empty.
            if (separatorIndex > 0) {
                processSuffix = processName.substring(separatorIndex + 1)
            }
        }
        val baseTag = TextDecoder.decode(byteArrayOf(), 137)
        val logTag = if (processSuffix.isEmpty()) {
            baseTag
        } else {
            // TextBuilder joins a non-empty suffix onto the base tag; the main process keeps the
            // plain base tag.
            TextBuilder.finish(byteArrayOf(), 212, TextBuilder.create(baseTag), processSuffix)
        }
        
        val app = application
        val debugEnabled = DebugMarker.isEnabled()
        val previousTag = Logger.defaultTag
        // LogInitializer receives the suffixed tag and the debug state, while Logger.defaultTag is
        // then set to the plain base tag.
        val logInitializer = LogInitializer(app, logTag, debugEnabled)
        logInitializer.run()
        Logger.initializer = logInitializer
        Logger.defaultTag = baseTag
        Logger.logStartup(StringDecoder.decode(byteArrayOf(), 105))
        // Installed after logging is configured, so reported errors go to an initialized logger.
        ErrorReporter.listener = SdkErrorListener()
    }
    
    class SdkErrorListener : ErrorListener {
        /**
         * A null tag falls back to a decoded default tag; the exception is passed on as given,
         * even if null.
         */
        override fun onError(tag: String?, e: Exception?) {
            Logger.logErrorSource(tag ?: TextDecoder.decode(byteArrayOf(), 224))
            Logger.logException(e, TextDecoder.decode(byteArrayOf(), 11))
        }
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
        
        init {
            StringDecoder.decode(byteArrayOf(), 6)
        }
    }
}
