/*
 * Turns a loaded JSON string into the presenter's ad configuration and countdown. An empty string
 * or an expired timestamp falls back to the default config with a countdown of 30. Otherwise the
 * parsed record and its own countdown are posted.
 */
package app.lottery.ad.award

import app.base.core.AppComponentHolder as ComponentHolder
import app.lottery.animation.DateUtils
import app.config.rules.CacheConfig
import io.reactivex.rxjava3.functions.Consumer

class ConfigConsumer<T : Any>(val mPresenter: AwardPresenter) :
    Consumer<T> {
    override fun accept(t: T) {
        // The type parameter is unchecked, so any value that is not a String throws
        // ClassCastException here.
        val json = t as String
        if (json.isNotEmpty()) {
            val parsed = ComponentHolder.baseAppComponent.gson().fromJson(
                json,
                CacheConfig::class.java
            )
            val record = parsed as CacheConfig
            if (DateUtils.isExpired(record.timestamp)) {
                mPresenter.adLiveData.postValue(mPresenter.createDefaultConfig())
                mPresenter.countdownLiveData.postValue(30)
            } else {
                mPresenter.adLiveData.postValue(record)
                mPresenter.countdownLiveData.postValue(record.countdown)
            }
        } else {
            mPresenter.adLiveData.postValue(mPresenter.createDefaultConfig())
            mPresenter.countdownLiveData.postValue(30)
        }
    }
}
