package app.fenriza.fragment.listener

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.db.functional.Consumer2

class AdStatusConsumer(private val callback: () -> Unit) : Consumer2<AdStatus?> {
    override fun accept(status: AdStatus?) {
        // only the status at ordinal 6 triggers the callback
        if (status != null && status.ordinal == 6) {
            callback()
        }
    }
}
