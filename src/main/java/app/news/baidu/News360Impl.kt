package app.news.baidu

/** The news module's storage under the name that its page cache (ReadNewsFromCache, CacheWriteTask) gives it. */
typealias News360Impl = NewsStorage
