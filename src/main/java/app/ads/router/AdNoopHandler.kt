/*
 * Gives each LifecycleCallback method an empty body. Listener registration, item binding, the
 * active flag and lifecycle calls all return at once and ignore their arguments, so a page wired
 * to this handler sees no effect from its ad events.
 */
package app.ads.router

import android.content.Context
import app.ad.slot.model.AdRequest
import app.ui.popup.model.LifecycleCallback
import app.ui.popup.model.MediaItem

/** A news page's ad callback that does nothing. */
class AdNoopHandler : LifecycleCallback {
    override fun unregisterListener(c: Context, l: AdRequest) {}
    override fun bindItem(c: Context, i: MediaItem) {}
    override fun unbindItem(c: Context, i: MediaItem) {}
    override fun registerListener(c: Context, l: AdRequest) {}
    override fun setListener(c: Context, l: AdRequest) {}
    override fun setActive(d: Boolean) {}
    override fun onDestroy() {}
    override fun onResume() {}
    override fun onCreate() {}
    override fun refresh() {}
}
