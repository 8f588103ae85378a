/*
 * Drives one ad request from load to close. start keeps the popup host in a soft reference, then
 * creates and loads a ManagedAdLoader that gets an AdResultHandler built on this session. dispatch
 * reacts to each loader status: it opens the ad once loaded and releases the loader on close, show
 * failure or error. It then forwards the status the screens see to callback. The menu callbacks
 * store the new host and reopen, while close releases the loader and closes the stored host.
 */
package com.vellafen.apiimpl.ad

import ad.load.wrapper.ManagedAdLoader
import ad.session.AdResultHandler
import ad.session.nativead.AdViewHost
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.ad.slot.model.AdTypeKey
import app.db.functional.Consumer2
import app.db.functional.TwoArgConsumer
import app.ui.banner.listener.MenuCallback
import app.ui.banner.listener.PopupHost
import app.ui.banner.render.BannerRenderer
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import java.lang.ref.SoftReference

/**
 * One request to show an ad in a host: loads it through [ManagedAdLoader], opens it in the host once it is loaded,
 * and hands each status to [callback] as the api's AdStatus.
 */
class AdSession(
    val request: AdRequest,
    val ad: AdTypeKey,
    val callback: Consumer2<in AdResult<AdRequest>>
) : MenuCallback {

    private var loader: ManagedAdLoader? = null
    private val viewHost = AdViewHost()

    fun start(popupHost: PopupHost, fallbackRenderer: BannerRenderer?, renderer: BannerRenderer?) {
        viewHost.holderRef = SoftReference(popupHost)
        @Suppress("UNCHECKED_CAST")
        val handler = AdResultHandler(this) as TwoArgConsumer<AdStatus, String>
        loader = ManagedAdLoader(request, ad, handler).also { it.load() }
    }

    fun dispatch(status: AdStatus, message: String) {
        when (status) {
            AdStatus.LOAD_SUCCESS -> open()
            AdStatus.CLOSE, AdStatus.ERROR, AdStatus.SHOW_FAILED -> release()
            else -> {}
        }
        // Runs after the open or release above. LOAD_START and LOAD_FAILED have no api status and
        // are dropped, and SHOW_FAILED reaches callback as ERROR.
        status.toApiStatus()?.let { callback.accept(AdResult(request, it, message)) }
    }

    private fun open() {
        // Does nothing before start, after release, or while the loader's listener has no ad
        // parameter yet.
        val current = loader ?: return
        val param = current.listener?.adParam ?: return
        ADManager.getInstance().openAD(param, viewHost, current)
    }

    private fun release() {
        loader?.cancelTimer()
        loader?.release()
        // Clearing the field makes later open calls do nothing and makes onMenuCreated report
        // false.
        loader = null
    }

    override fun onMenuCreated(host: PopupHost, renderer: BannerRenderer): Boolean {
        viewHost.holderRef = SoftReference(host)
        open()
        // True while a loader is alive, false once the session has been released.
        return loader != null
    }

    override fun onMenuItemSelected(host: PopupHost, renderer: BannerRenderer, other: BannerRenderer?): Boolean =
        onMenuCreated(host, other ?: renderer)

    override fun close() {
        release()
        viewHost.holder?.close()
    }
}
