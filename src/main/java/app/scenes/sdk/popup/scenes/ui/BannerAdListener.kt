package app.scenes.sdk.popup.scenes.ui

import app.ad.slot.model.AdRequest
import app.db.functional.Consumer2
import app.dispatch.FragmentSessionController

/**
 * Sets up the popup page's banner request (in no file, written from its one call, the ad loader's request block with
 * the page's session model): the request carries the session's report parameters.
 */
class BannerAdListener(private val model: FragmentSessionController) : Consumer2<AdRequest> {
    override fun accept(request: AdRequest) {
        model.params().forEach { (key, value) -> request.putExtra(key, value) }
    }
}
