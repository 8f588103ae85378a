// Stand-in for the ad module's Rx ad show (the ad SDK is not rebuilt): no ad loads, so it reports ERROR ("no ad")
// once and completes, and the caller's own path after the ad goes on.
package com.base.lib.ad.rx

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class AdShowObservable(val request: AdShowRequest) : Observable<AdStatus>() {
    override fun subscribeActual(observer: Observer<in AdStatus>) {
        observer.onSubscribe(Disposable.empty())
        observer.onNext(AdStatus.ERROR)
        observer.onComplete()
    }
}
