package app.news.config

import kotlinx.coroutines.Dispatchers
import kotlin.Lazy
import kotlinx.coroutines.withContext
import app.news.baidu.NewsStorage
import app.news.baidu.FetchConfigFromCache
import app.news.baidu.SaveConfigToCache
import app.news.baidu.ConfigLambda
import text.cipher.StringCipher

/**
 * Provides the TT config: a non-empty result of the first lookup is returned as is,
 * otherwise the second lookup is used and, when non-empty, handed on to be saved.
 */
class NewsConfigRepository {
    @JvmField
    val serviceLazy : Lazy<NewsStorage> = lazy { NewsStorage.instance.value }

    companion object {
        init {
            // Decodes an empty string when the class is loaded; the result is not used.
            StringCipher.decode(byteArrayOf(), 180)
        }
    }

    suspend fun getTTConfig(configKey: String): String? {
        val service = getService()
        val cached = withContext(Dispatchers.IO, FetchConfigFromCache(service, configKey, null))
        if (cached == null || cached.isEmpty()) {
            val httpService = getService()
            val result = withContext(Dispatchers.IO) { ConfigLambda(httpService, configKey) }
            if (!result.isNullOrEmpty()) {
                withContext(Dispatchers.IO, SaveConfigToCache(result, getService(), configKey, null))
            }
            return result
        }
        return cached
    }
    
    fun getService(): NewsStorage = serviceLazy.value    
    }
