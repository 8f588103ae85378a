/*
 * On a load error, logs the throwable's message and posts the default config to adLiveData,
 * leaving countdownLiveData unchanged.
 */
package app.lottery.ad.award

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Any>(val mPresenter: AwardPresenter) : Consumer<T> {
    override fun accept(t: T) {
        val thro = t as Throwable
        mPresenter.getLogger().e(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 198) + thro.message)
        mPresenter.adLiveData.postValue(mPresenter.createDefaultConfig())
    }
}
