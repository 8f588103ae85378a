/*
 * Keeps in-memory pools of native ad wrappers, keyed by an ad type's value, on top of the
 * readiness of the ADManager SDK. pickBestEntry serves the highest-ecpm unlocked wrapper from the
 * pool when AdHelper allows showing. Otherwise it pulls a ready ADParam from ADManager, wraps it
 * and adds it to the pool. countReady first asks the SDK, then purges discarded wrappers, then
 * counts the rest. hasReadyAd relies on this count, so it has the same purge side effect. getSort
 * turns the configured key lists into slot keys through the given group.
 */
package ad.load.manager

import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import ad.config.helper.AdHelper
import ad.session.nativead.NativeAdWrapper
import ads.banner.loader.BannerPlacement
import ad.sdk.api.biz.ad.config.AdSortConfig
import app.ad.slot.model.AdTypeKey
import app.ad.slot.model.AdTypeList
import app.image.log.BaseLogger
import ad.vendor.vimedia.sdk.AdLogHelper

class AdLoadManager {

    /**
     * A key's list grows with every addEntry, duplicates included, and shrinks only when
     * countReady finds discarded wrappers.
     */
    private val entries = mutableMapOf<String, MutableList<NativeAdWrapper>>()

    companion object {
        // This single lazily created instance holds the pools that AdLoadSession draws from.
        val instance by lazy { AdLoadManager() }

        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 83)
        }
    }

    fun addEntry(key: String, wrapper: NativeAdWrapper) {
        entries.getOrPut(key) { mutableListOf() }.add(wrapper)
    }

    // skips wrappers whose ad param has lock status 1
    fun getReadyEntries(key: String): List<NativeAdWrapper>? {
        // Returns null for a key that was never added, and an empty list when every wrapper is
        // locked.
        return entries[key]?.filter { it.adParam.lockStatus != 1 }
    }

    fun pickBestEntry(request: AdTypeKey): NativeAdWrapper? {
        // Evaluated once; it decides both whether the pool is consulted and whether a freshly
        // fetched param is marked SHOW_SUCCESS.
        val shouldShow = AdHelper.shouldShowAd(request)

        fun poolHasReadyWrapper(): NativeAdWrapper? {
            // For wrappers with ecpm 3 and 7 this returns the 7 one; on a tie, maxByOrNull keeps
            // the first.
            return getReadyEntries(request.value)?.maxByOrNull { it.ecpm }
        }

        fun fetchFromADManager(): NativeAdWrapper? {
            fun cacheWrapper(adParam: ADParam, enforce: Boolean): NativeAdWrapper {
                if (enforce) {
                    AdHelper.applyAdStatus(adParam, AdStatus.SHOW_SUCCESS)
                }
                // The new wrapper joins the pool, so later calls can pick it again while it stays
                // unlocked.
                return NativeAdWrapper(request, adParam).also { addEntry(request.value, it) }
            }

            AdLogHelper.getInstance()
            val param = ADManager.getInstance().getReadyParam(request.key)
            BaseLogger.logInfo(
                BannerPlacement,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 229),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 75) + param
            )
            if (param != null) {
                return cacheWrapper(param, shouldShow)
            }
            return null
        }

        // If shouldShow is false the pool is skipped. If it is true but the pool has no ready
        // wrapper, the code falls back to ADManager. The result is null only when ADManager has no
        // ready param either.
        return (if (shouldShow) poolHasReadyWrapper() else null) ?: fetchFromADManager()
    }

    // SDK readiness (0 or 1) plus the number of usable cached wrappers
    fun countReady(key: AdTypeKey): Int {
        fun checkIsNativeAdReady(): Int {
            AdLogHelper.getInstance()
            val result = ADManager.getInstance().isADReady(key.key)
            return if (result) 1 else 0
        }

        fun releaseExpiredAds() {
            val value = key.value
            // Walks an explicit iterator so that remove() can drop the current wrapper mid-loop.
            entries[value]?.run {
                if (isNotEmpty()) {
                    iterator().run {
                        while (hasNext()) {
                            val temp = next()
                            val param = temp.adParam
                            if (param.isDiscarded) {
                                val logTag = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 34)
                                val builder = StringBuilder()
                                o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0ooo0(byteArrayOf(), 162, builder, value)
                                BaseLogger.logInfo(
                                    BannerPlacement,
                                    logTag,
                                    builder.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 225))
                                        .append(temp.ecpm).toString()
                                )
                                // The wrapper is released before it is unlinked from the pool.
                                temp.release()
                                remove()
                            }
                        }
                    }
                }
            }
        }

        // The SDK check counts as 0 or 1. The purge runs before counting so discarded wrappers are
        // never included: SDK ready plus two unlocked, undiscarded wrappers gives 3.
        val isReady = checkIsNativeAdReady()
        releaseExpiredAds()
        val nativeAdSize = getReadyEntries(key.value)?.size ?: 0
        val logTag = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 144)
        val builder = StringBuilder()
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooOooo(byteArrayOf(), 228, builder, isReady)
        BaseLogger.logInfo(
            BannerPlacement,
            logTag,
            builder.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 233)).append(nativeAdSize).toString()
        )
        return isReady + nativeAdSize
    }

    fun getSort(group: AdTypeList, sort: Int): List<AdTypeKey>? {
        val keys = when (sort) {
            1 -> {
                AdSortConfig.getInstance().keys1
            }

            2 -> {
                AdSortConfig.getInstance().keys2
            }

            else -> {
                AdSortConfig.getInstance().keysDefault
            }
        }
        // Sort 1 uses keys1, sort 2 uses keys2, and any other value uses keysDefault. An empty
        // config list yields null instead of an empty list. Keys the group cannot find are
        // dropped.
        return if (keys.isEmpty()) null else keys.mapNotNull { group.find(it, sort) }
    }

    fun hasReadyAd(ad: AdTypeKey): Boolean {
        // True if either the SDK or the pool has something usable.
        return countReady(ad) > 0
    }
}
