/*
 * Decides, for one stored record, whether its saved JSON can replace a network request. A usable
 * record is parsed and pushed straight into CacheHolder's shared value holder. Otherwise it builds
 * an encoded parameter map describing the app, user and device, and sends it through the config
 * API. The reply is mapped by ResponseMapper, observed on the main thread, and handed to
 * CacheStoreHandler on success or to ErrorHandler on failure.
 */
package app.network.request

import android.provider.Settings
import app.debug.AppInfo
import app.config.ActionReport as AppConfigState
import app.config.ConfigApiProvider
import app.config.RequestParams
import app.base.core.AppComponentHolder
import app.download.util.Logger
import app.core.db.AdRepository.AdRecord
import device.identity.DeviceIdentity
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import support.text.StringDecoder
import support.text.TextCipher
import utils.json.JsonHelper as JsonUtils

class AppComponent : Lambda<Unit>(1), (AdRecord) -> Unit {
    override fun invoke(record: AdRecord) {
        // A stored copy is reused while it is less than five hours old.
        if (record.json.isNotEmpty() && abs(System.currentTimeMillis() - record.lastFetch) < 18000000L) {
            val state = JsonUtils.fromJson(record.json, AppConfigState::class.java) as AppConfigState
            // This is the same monitor that the @Synchronized CacheHolder.getState holds, so a
            // read and this write cannot overlap.
            synchronized(CacheHolder) {
                CacheHolder.stateCache.setValue(state)
            }
        } else {
            val api = ConfigApiProvider
            val params = RequestParams.encode(
                mapOf(
                    StringDecoder.decode(byteArrayOf(), 128) to AppInfo.appId(),
                    StringDecoder.decode(byteArrayOf(), 57) to AppInfo.versionName(),
                    StringDecoder.decode(byteArrayOf(), 254) to StringDecoder.decode(byteArrayOf(), 235),
                    TextCipher.decode(byteArrayOf(), 29) to System.currentTimeMillis().toString(),
                    TextCipher.decode(byteArrayOf(), 248) to AppInfo.channel(),
                    TextCipher.decode(byteArrayOf(), 36) to AppInfo.userId(),
                    StringDecoder.decode(byteArrayOf(), 90) to DeviceIdentity.current().id,
                    StringDecoder.decode(byteArrayOf(), 131) to Settings.Secure.getString(
                        AppComponentHolder.baseAppComponent.context().contentResolver,
                        TextCipher.decode(byteArrayOf(), 3)
                    )
                )
            )
            Logger.debug(StringDecoder.decode(byteArrayOf(), 104), TextCipher.decode(byteArrayOf(), 32) + params)
            // defer builds the request only at subscription. ResponseMapper throws on any non-200
            // code, which turns those replies into onError calls.
            val observable = Observable.defer { api.api.fetchActiveStatus(params) }.map(ResponseMapper).observeOn(AndroidSchedulers.mainThread())
            observable.subscribeBy(onError = ErrorHandler.INSTANCE, onNext = CacheStoreHandler.INSTANCE)
        }
    }

    companion object {
        /**
         * Shared instance that CacheHolder.fetchState passes as onNext.
         */
        val holder = AppComponent()
    }
}
