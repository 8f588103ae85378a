/*
 * Supplies a fixed set of eight channel tabs to the ad feed UI through Api.FeedSource, each tab
 * built by addTabItem from a numeric channel id and a title. getChannels emits that list once and
 * completes. loadFeed does not serve items from this source: whatever skip and limit are, it emits
 * an IllegalStateException error.
 */
package app.ad.cpu.feed

import ad.ui.cache.Api
import ad.ui.cache.FeedItem
import ad.ui.cache.TabItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier

    class CpuAdChannelSource : Api.FeedSource {
        /**
         * The list is rebuilt on every call, and ObservableJust emits it once and completes, so
         * each subscriber gets the same eight tabs in the same order.
         */
        override fun getChannels(): Observable<List<TabItem>> {
            val list = ArrayList<TabItem>(25)
            addTabItem(list, 1057, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 112))
            addTabItem(list, 1064, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 107))
            addTabItem(list, 1060, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 143))
            addTabItem(list, 1059, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 141))
            addTabItem(list, 1063, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 208))
            addTabItem(list, 1066, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 62))
            addTabItem(list, 1061, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 30))
            addTabItem(list, 1062, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 217))
            return ObservableJust(list)
        }

        /**
         * No request is made here. The error is raised when the Observable is subscribed, so
         * callers see it in onError rather than as a thrown exception.
         */
        override fun loadFeed(skip: Int, limit: Int): Observable<List<FeedItem>> {
            return ObservableError<List<FeedItem>>(
                justSupplier(IllegalStateException(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 182)))
            )
        }

        /**
         * The numeric id becomes the tab's string id, so 1057 becomes "1057". The third TabItem
         * argument has the same value for every tab.
         */
        fun addTabItem(list: MutableList<TabItem>, id: Int, title: String) {
            list.add(TabItem(title, id.toString(), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 16)))
        }
    }
