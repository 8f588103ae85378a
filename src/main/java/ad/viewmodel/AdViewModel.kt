/*
 * Handles taps on the ad menu. A tapped item's count and tag are cleared, the whole list is saved
 * with a timestamp, and the position is published through positionData. The item's type then picks
 * an action: record an event, then send a local broadcast, open a routed page, or show a toast.
 * Types 0 to 3 check remote config flags, while types 4 and 5 always navigate. adStatus is backed
 * by the shared StatusObserver object.
 */
package ad.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import app.config.RemoteConfigManager
import app.debug.EventDispatcher
import app.db.functional.Consumer2
import app.strings.ByteStringDecoder
import app.mine.model.MineMenuItem
import app.mine.model.MineMenuList
import app.permission.Router
import app.service.ServiceHolder
import support.text.StringDecoder
import app.strings.events.EventArgs
import app.toast.ToastUtil
import app.ui.binding.base.BaseViewModel
import java.util.Date

class AdViewModel(val repository: ServiceHolder) : BaseViewModel() {
    /**
     * Must be set before taps for the cleared badge to be saved; while null, the item is still
     * reset in memory and the position is still posted.
     */
    var items: List<MineMenuItem>? = null

    fun onItemAction(context: Context, position: Int, item: MineMenuItem) {
        // A count that is positive or negative, or any non-empty tag, triggers the reset. For
        // example, count 3 with an empty tag is reset and saved, while count 0 with an empty tag
        // skips to dispatch.
        if (item.count != 0 || item.tag.length > 0) {
            item.count = 0
            item.tag = ""
            items?.let {
                // The timestamp is the current time in epoch milliseconds.
                repository.dataStore.save(MineMenuList(it, Date().time))
            }
            // LiveData.setValue must run on the main thread, so this method must be called from
            // it.
            positionData.value = position
        }
        // A type outside 0 to 5 does nothing beyond the reset above.
        when (item.type) {
            0 -> {
                EventDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 61))
                // A null adConfig or a missing flag counts as disabled, so the toast branch runs.
                if (RemoteConfigManager.getEntry().adConfig?.hasLottery == true) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 201)))
                } else {
                    ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 200))
                }
            }
            1 -> {
                EventDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 205))
                if (RemoteConfigManager.getEntry().adConfig?.checkGoogle == true) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ByteStringDecoder.decode(byteArrayOf(), 254)))
                } else {
                    ToastUtil.showToast(ByteStringDecoder.decode(byteArrayOf(), 27))
                }
            }
            2 -> {
                EventDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 68))
                if (RemoteConfigManager.getEntry().adConfig?.hasPhone == true) {
                    // navigation() returns an untyped object, and canPlay runs only when it is an
                    // H5Play; any other result is silently ignored.
                    val play = ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 202)).navigation()

                    if (play is H5Play) {
                        play.canPlay(context)
                    }
                }else{
                    ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 110))
                }
            }
            3 -> {
                EventDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 155))
                if (RemoteConfigManager.getEntry().adConfig?.hasCurrency == true) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ByteStringDecoder.decode(byteArrayOf(), 241)))
                } else {
                    ToastUtil.showToast(ByteStringDecoder.decode(byteArrayOf(), 13))
                }
            }
            4 -> {
                val key = ByteStringDecoder.decode(byteArrayOf(), 208)
                // The same key is passed to the properties factory and also stored as a property
                // value below.
                val properties = EventArgs.newProperties(byteArrayOf(), 117, key)
                properties.put(ByteStringDecoder.decode(byteArrayOf(), 83), key)
                EventArgs.dispatch(byteArrayOf(), 140, EventDispatcher, properties)
                // Unlike types 0 to 3, this navigation has no remote-config check.
                Router.navigateWithArg(context, StringDecoder.decode(byteArrayOf(), 120), StringDecoder.decode(byteArrayOf(), 9))
            }
            5 -> {
                val key = StringDecoder.decode(byteArrayOf(), 239)
                val properties = EventArgs.newPageProperties(byteArrayOf(), 12, key)
                properties.put(StringDecoder.decode(byteArrayOf(), 121), key)
                EventArgs.dispatchPage(byteArrayOf(), 51, EventDispatcher, properties)

                Router.navigateWithArg(context, ByteStringDecoder.decode(byteArrayOf(), 45), StringDecoder.decode(byteArrayOf(), 137))
            }
        }
    }

    val pendingItems = MutableLiveData<List<Any>>()
    // 点击的元素在数组中的下标
    val positionData = MutableLiveData<Int>()
    /**
     * Every view model instance shares this single observer object.
     */
    val adStatus: Consumer2<AdStatus> = StatusObserver

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // decoded value is not used
            StringDecoder.decode(byteArrayOf(), 11)
        }
    }
}
