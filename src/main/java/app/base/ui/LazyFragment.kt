package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * The root of the app's fragments: the view comes from [onCreateRootView] (by default the layout [getLayoutRes]),
 * [initLayout] runs once the view is made, and [onFirstVisible] runs once per view, the first time the fragment is
 * resumed and not hidden (so a tab's content loads when the tab is first shown).
 */
abstract class LazyFragment : Fragment() {
    private var firstVisibleDone = false
    private val destroyed = CompletableSubject.create()

    /** Ends a stream when the fragment is destroyed. */
    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> = ObservableTransformer { it.takeUntil(destroyed.toObservable<Unit>()) }

    /** Runs [onFirstVisible] if it hasn't run for this view and the fragment is now visible. */
    val onFirstVisibleRunner = Runnable {
        if (!firstVisibleDone && view != null && isResumed && !isHidden) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    open fun getLayoutRes(): Int = 0

    open fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(getLayoutRes(), parent, false)

    open fun initLayout() {}

    open fun onFirstVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        onFirstVisibleRunner.run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        firstVisibleDone = false
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed.onComplete()
    }
}
