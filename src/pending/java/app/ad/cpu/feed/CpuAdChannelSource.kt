package app.ad.cpu.feed

import ad.ui.cache.CpuChannelApi
import ad.ui.cache.FeedItem
import ad.ui.cache.TabItem
import o000OoOO.oooOOOo0.oooOOOo0.oOOOoo0o.oooO000_2
import o000OoOO.oooOOOo0.oooOOOo0.ooooO0oO.ooooO0oO.oO0OoOo0.oo0OOoO
import o000OoOO.oooOOOo0.oooOOOo0.ooooO0oO.ooooO0oO.oO0OoOo0.ooO0Oo0o_2
import o000OoOO.oooOOOo0.oooOOOo0.ooooO0oO.oOOOoo0o.oooOOOo0.oOOOoooo

    class CpuAdChannelSource : CpuChannelApi.ChannelSource {
        override fun loadChannels(): oooO000_2<List<TabItem>> {
            val list = ArrayList<TabItem>(25)
            addTabItem(list, 1057, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 112))
            addTabItem(list, 1064, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 107))
            addTabItem(list, 1060, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 143))
            addTabItem(list, 1059, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 141))
            addTabItem(list, 1063, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 208))
            addTabItem(list, 1066, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 62))
            addTabItem(list, 1061, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 30))
            addTabItem(list, 1062, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 217))
            return ooO0Oo0o_2(list)
        }

        override fun loadItems(skip: Int, limit: Int): oooO000_2<List<FeedItem>> {
            return oo0OOoO<List<FeedItem>>(
                oOOOoooo(IllegalStateException(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 182)))
            )
        }

        fun addTabItem(list: MutableList<TabItem>, id: Int, title: String) {
            list.add(TabItem(title, id.toString(), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 16)))
        }
    }
