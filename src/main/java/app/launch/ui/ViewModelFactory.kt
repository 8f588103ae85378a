/*
 * Returns a new PageCacheCleaner whatever model class is requested.
 */
package app.launch.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 自定义ViewModel工厂
 * 负责创建PageCacheCleaner实例
 */
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is erased, so requesting an unrelated class only fails later, with a
        // ClassCastException where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return PageCacheCleaner() as T
    }
}
