package ad.ui.cache

import io.reactivex.rxjava3.functions.Action

class DeferredTabSelector(@JvmField val owner: PageLoader) : Action {
    override fun run() {
        var index = -1
        if (owner.pending.items.isNotEmpty()) {
            try {
                index = owner.pending.items.pop().toInt()
            } catch (e: Exception) {
                // Ignore, we didn't find any indexes
            }
        }
        // A negative index means there is no page to select
        if (index >= 0) {
            owner.pageRequests.value = index
        }
    }
}
