package app.news.baidu

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The news config's disk cache, a file per config key (NewsStorage.getCacheFile), as NewsConfigRepository runs it in
// withContext: the steps are built with the repository's arguments (the last, a continuation, is unused).

/** Reads the config saved under [key]; null when there is none. */
fun FetchConfigFromCache(service: NewsStorage, key: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> String? = {
    NewsStorage.getCacheFile(service, key).takeIf { it.isFile }?.readText()
}

/** Saves [config] under [key]. */
fun SaveConfigToCache(config: String, service: NewsStorage, key: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val file = NewsStorage.getCacheFile(service, key)
    file.parentFile?.mkdirs()
    file.writeText(config)
}
