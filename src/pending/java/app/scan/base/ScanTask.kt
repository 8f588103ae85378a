package app.scan.base

import app.db.functional.MediaSection
import o000OoOO.oooOOOo0.oooOOOo0.oO0OoOo0.o00OoOOO_2

abstract class ScanTask {
    /**
     * 开始扫描当前分类下所有的文件
     */
    abstract fun load(entryMap: o00OoOOO_2<MediaSection>): Boolean

    abstract fun clearCache(entryMap: MediaSection): Boolean
}
