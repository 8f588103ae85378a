package app.fragment.rx

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A tab's page, made by ARouter from its route path when subscribed. A path that routes to no fragment (the tab
 * paths are hidden here) gives an empty page, so that the tab still shows.
 */
class FragmentRouteObservable(private val path: String) : Observable<Fragment>() {
    override fun subscribeActual(observer: Observer<in Fragment>) {
        observer.onSubscribe(Disposable.empty())
        val routed = runCatching { ARouter.getInstance().build(path).navigation() }.getOrNull()
        observer.onNext(routed as? Fragment ?: Fragment())
        observer.onComplete()
    }
}
