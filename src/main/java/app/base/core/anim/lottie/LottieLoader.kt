package app.base.core.anim.lottie

import app.base.core.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Loads a [LottieSource]'s composition from the app's assets (no code in the tree; written from its callers, which
 * only take the composition): the stream gives it once, or ends with none when the asset can't be read.
 */
class LottieLoader(private val source: LottieSource) {
    fun load(transformer: ObservableTransformer<LottieComposition, LottieComposition>): Observable<LottieComposition> =
        Observable.create<LottieComposition> { emitter ->
            LottieCompositionFactory.fromAsset(AppComponentHolder.baseAppComponent.context, source.assetName)
                .addListener {
                    emitter.onNext(it)
                    emitter.onComplete()
                }
                .addFailureListener { emitter.onComplete() }
        }.compose(transformer)
}
