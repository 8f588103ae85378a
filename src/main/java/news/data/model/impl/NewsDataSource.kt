package news.data.model.impl

import app.db.functional.ApiResult
import app.ui.popup.model.KeyValue
import app.ui.popup.model.MediaItem

/**
 * 新闻数据源接口
 */
interface NewsDataSource {
    
    /**
     * 加载新闻
     * @param category 新闻分类
     * @param page 页码
     * @return 新闻列表
     */
    suspend fun loadNews(category: KeyValue, page: Int): ApiResult<List<MediaItem>>
    
    /**
     * 加载热点
     * @param page 页码
     */
    suspend fun loadHot(page: Int): ApiResult<List<KeyValue>>
    
    /**
     * 从缓存加载新闻
     * @param category 新闻分类
     * @return 新闻列表
     */
    suspend fun loadFromCache(category: KeyValue): List<MediaItem>?
    
    /**
     * 加载缓存的新闻
     * @param page 页码
     * @return 新闻列表
     */
    suspend fun loadCachedNews(page: Int): ApiResult<List<MediaItem>>
    
    /**
     * 保存新闻到缓存
     * @param category 新闻分类
     * @param items 新闻列表
     * @return 是否保存成功
     */
    suspend fun saveNews(category: KeyValue, items: List<MediaItem>): Boolean
}
