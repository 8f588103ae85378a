package app.news.feature.hot.widget.host.worker

import api.hotspot.model.ApiHolder
import app.ui.flags.BaseFlagSource
import app.ui.popup.model.MediaItem
import app.widget.host.helper.WidgetHelper
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext

/**
 * Fetches the hot words (the hotspot API, as the search page does) into the hot widget's state and redraws the
 * widget; a failed fetch leaves the list with its "failed" state. Run by ProxyWorker, again after an hour.
 */
class HotUpdateWorker : BaseFlagSource() {

    override suspend fun awaitFlag(): Boolean {
        val state = HotWidgetProvider.state
        val words = try {
            ApiHolder.hotspotFactory.value.fetchHotspot().awaitFirst().result?.topwords
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (words.isNullOrEmpty()) {
            state.priority = 2
        } else {
            state.items = words.map { word -> MediaItem().apply { title = word.keyword } }
            state.priority = 0
        }
        withContext(Dispatchers.Main) {
            WidgetHelper.update()
            WidgetHelper.notifyDataChanged()
        }
        return !words.isNullOrEmpty()
    }

    override fun durationFor(value: Int): Long = TimeUnit.HOURS.toMillis(1)
}
