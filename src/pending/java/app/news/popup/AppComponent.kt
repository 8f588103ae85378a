package app.news.popup

import app.util.ByteStrings
import storage.scan.AppScanner

/**
 * 在扫描结果中查找指定分类的条目，找到后设为组件的当前条目并提示其名称。
 *
 * @param component 目标组件
 * @param category  要匹配的分类值
 * @return true 表示找到并设置了条目；false 表示没找到
 */
suspend fun AppComponent(component: AddressComponent, category: String): Boolean {
    AppScanner.scanApps()
        .firstOrNull { it.category == category }
        ?.let { app ->
            component.selected.set(app)
            component.binding
                .showMessage(app.name + ByteStrings.decode(byteArrayOf(), 106))
            return true
        }

    return false
}
