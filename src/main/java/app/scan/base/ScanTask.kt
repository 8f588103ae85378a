/*
 * Contract for scan tasks: load reports sections through a consumer, and clearCache handles one
 * section.
 */
package app.scan.base

import app.db.functional.MediaSection
import io.reactivex.rxjava3.functions.Consumer

abstract class ScanTask {
    /**
     * 开始扫描当前分类下所有的文件
     */
    abstract fun load(entryMap: Consumer<MediaSection>): Boolean

    abstract fun clearCache(entryMap: MediaSection): Boolean
}
