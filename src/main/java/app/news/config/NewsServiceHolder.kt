package app.news.config

import kotlin.Lazy
import app.news.baidu.CpuNewsLoader
import support.text.StringDecoder

/**
 * News service holder using lazy initialization.
 *
 * Provides the [CpuNewsLoader] instance, obtained only when first accessed.
 */
class NewsServiceHolder {
    @JvmField
    val serviceLazy : Lazy<CpuNewsLoader> = lazy { CpuNewsLoader.factoryInstance }

    companion object {
        init {
            // Decodes an empty string when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 167)
        }
    }
}
