package app.data.remote

/**
 * 数据缓存时间戳
 *
 * 数据更新可以继承该类
 */
open class CacheTimestamp(
    /**
     * 获取数据缓存时间
     *
     * @return 时间戳
     */
    var timestampMillis: Long = System.currentTimeMillis()
) {
    /**
     * 更新数据的时间缓存戳
     */
    fun refreshTimestamp() {
        timestampMillis = System.currentTimeMillis()
    }
}
