/*
 * Holds the tab list as an observable load result, and looks up the lifecycle callback stored for
 * a news id in the shared NavigationState instance.
 */
package app.news.multi.viewmodel

import androidx.lifecycle.MutableLiveData
import app.news.config.NewsConfigRepository as StringTable
import app.ui.base2.ApiViewModel
import app.db.functional.ApiResult
import app.ui.popup.model.KeyValue
import app.ui.popup.model.LifecycleCallback
import app.navigation.fragment.NavigationState

class AppComponent(val stringTable: StringTable):ApiViewModel() {
    val tabs = MutableLiveData<ApiResult<List<KeyValue>>>()

       /**
        * The result is nullable, and every caller uses a safe call, so an id with no callback just
        * skips that event.
        */
       fun findCallback(newsId: String): LifecycleCallback? {
        return NavigationState.getInstance().lookup(newsId)
    }
}
