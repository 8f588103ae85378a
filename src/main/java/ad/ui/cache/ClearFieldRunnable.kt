/*
 * An RxJava Action that sets the owner fragment's loadDisposable to null when run.
 */
package ad.ui.cache

import io.reactivex.rxjava3.functions.Action

class ClearFieldRunnable(val owner: NewsFeedTabFragment) : Action {

    override fun run() {
        owner.loadDisposable = null
    }
}
