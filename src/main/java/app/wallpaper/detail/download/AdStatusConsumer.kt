/*
 * Calls the supplied action only when a non-null AdStatus arrives whose ordinal is 6; other input
 * is ignored.
 */
package app.wallpaper.detail.download

import app.db.functional.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T> constructor(private val action: () -> Unit) : Consumer2<Any?> {

	override fun accept(data: Any?) {
		val status = data as AdStatus?
		if (status != null && status.ordinal == 6) {
			action()
		}
	}
}
