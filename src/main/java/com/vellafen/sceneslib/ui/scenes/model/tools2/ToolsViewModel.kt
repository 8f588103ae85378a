/*
 * Backs a tools screen: on creation it loads tool items from the icon source, gives each an icon
 * resource and publishes the list through toolsLiveData. A tap goes to handleClick, which first
 * reports an event named by the item's type code and then, by the same code, toggles the torch,
 * opens a scene, routes to a destination or opens a settings page and logs the result.
 * updateMenuConfig flips an item's checked flag in place, refreshes that adapter row and passes
 * the published list to the icon source's validate, so it relies on the initial load having
 * finished.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.guard.calls.wrapped.WrappedCalls
import strings.codec.StringCodec
import app.permission.Router
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.scenes.cache.CacheFactory
import app.core.cleanup.feature.tools.ui.page.failure.showFailureDialog
import app.tools.icons.model.ItemList
import app.tools.icons.model.ToolItem
import app.tools.icons.source.IconSource
import app.core.cleanup.feature.tools.ui.page.torch.TorchController
import app.ui.binding.base.BaseViewModel
import app.ui.util.DebugLog
import app.ui.util.launchInScope
import app.data.remote.config.ConfigWrapper
import oooO00o0.o0ooOOo.oooOOOo0

class ToolsViewModel(
    private val iconSource: IconSource
) : BaseViewModel() {


    /**
     * Empty until the init coroutine publishes the loaded list; updateMenuConfig reads it back.
     */
    val toolsLiveData: MutableLiveData<ItemList> = MutableLiveData()

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is not used
            oooOOOo0.oO0o0o00(byteArrayOf(), 70)
        }
    }

    init {
        launchInScope {
            val data = loadToolsData()


            toolsLiveData.value = data
        }
    }

    fun handleClick(context: Context, item: ToolItem) {
        // Picks the event name for the report below; a type outside the listed codes still gets
        // the else name, so unknown items are reported before the failure dialog appears.
        val itemName = when (item.type) {
            111 -> oooOOOo0.oO0o0o00(byteArrayOf(), 23)
            211 -> oooOOOo0.oO0o0o00(byteArrayOf(), 199)
            311 -> oooOOOo0.oO0o0o00(byteArrayOf(), 64)
            411 -> oooOOOo0.oO0o0o00(byteArrayOf(), 47)
            511 -> oooOOOo0.oO0o0o00(byteArrayOf(), 109)
            611 -> oooOOOo0.oO0o0o00(byteArrayOf(), 227)
            711 -> oooOOOo0.oO0o0o00(byteArrayOf(), 55)
            811 -> StringCodec.decode(byteArrayOf(), 11)
            101 -> StringCodec.decode(byteArrayOf(), 25)
            102 -> StringCodec.decode(byteArrayOf(), 199)
            103 -> oooOOOo0.oO0o0o00(byteArrayOf(), 119)
            104 -> StringCodec.decode(byteArrayOf(), 135)
            else -> StringCodec.decode(byteArrayOf(), 66)
        }


        // The name is passed when the params are created and is also stored under a separate key,
        // then reported with ConfigWrapper, on every click before any action runs.
        val map = WrappedCalls.newParams(byteArrayOf(), 234, itemName)
        map.put(StringCodec.decode(byteArrayOf(), 93), itemName)
        WrappedCalls.report(byteArrayOf(), 62, ConfigWrapper, map)


        // Uses the same type codes as the name lookup; 511, 111 and 211 catch exceptions and show
        // the failure dialog, while the navigation and settings branches let exceptions reach the
        // caller.
        when (item.type) {
            511 -> {
                try {
                    // Toggles from the controller's current state, e.g. torchOn false leads to
                    // turnOn.
                    if (!TorchController.torchOn) {
                        TorchController.turnOn()
                    } else {
                        TorchController.turnOff()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showFailureDialog(context)
                }
            }

            111 -> {
                try {
                    reportStatusA(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showFailureDialog(context)
                }
            }

            101 -> {
                Router.navigate(context, oooOOOo0.oO0o0o00(byteArrayOf(), 210))
            }

            211 -> {
                try {
                    reportStatusB(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showFailureDialog(context)
                }
            }
            103 -> Router.navigate(context, oooOOOo0.oO0o0o00(byteArrayOf(), 87))

            102 -> {
                ScenesManager.instance().open(context, 30)

            }
            104 -> Router.navigate(context, StringCodec.decode(byteArrayOf(), 78))
            311 -> {
                // Each settings branch builds a fresh object from the factory instance and only
                // logs the returned value appended to a label; the user sees no message about that
                // value.
                val check = CacheFactory.getInstance().create().openAppDetails(context)
                DebugLog.logPair(StringCodec.decode(byteArrayOf(), 60), oooOOOo0.oO0o0o00(byteArrayOf(), 204) + check)
            }
            411 -> {
                val check = CacheFactory.getInstance().create().openSecuritySettings(context)
                DebugLog.logPair(StringCodec.decode(byteArrayOf(), 195), oooOOOo0.oO0o0o00(byteArrayOf(), 139) + check)
            }
            611 -> {
                val check = CacheFactory.getInstance().create().openComponentSettings(context)
                DebugLog.logPair(StringCodec.decode(byteArrayOf(), 99), oooOOOo0.oO0o0o00(byteArrayOf(), 205) + check)
            }
            711 -> {
                val check = CacheFactory.getInstance().create().openNotificationSettings(context)
                DebugLog.logPair(oooOOOo0.oO0o0o00(byteArrayOf(), 200), oooOOOo0.oO0o0o00(byteArrayOf(), 186) + check)
            }
            811 -> {
                val check = CacheFactory.getInstance().create().openGalleryPicker(context)
                DebugLog.logPair(StringCodec.decode(byteArrayOf(), 110), StringCodec.decode(byteArrayOf(), 164) + check)
            }
            else -> {
                showFailureDialog(context)
            }
        }

    }

    /**
     * Called by handleClick for type 111 inside its try block, so an exception thrown here ends in
     * the failure dialog.
     */
    fun reportStatusA(context: Context) {
        val check = CacheFactory.getInstance().create().openPermissionSettings(context)
        DebugLog.logPair(oooOOOo0.oO0o0o00(byteArrayOf(), 75), StringCodec.decode(byteArrayOf(), 1) + check)
    }

    /**
     * Called by handleClick for type 211 inside its try block, so an exception thrown here ends in
     * the failure dialog.
     */
    fun reportStatusB(context: Context) {
        val check = CacheFactory.getInstance().create().openBatterySettings(context)
        DebugLog.logPair(StringCodec.decode(byteArrayOf(), 98), oooOOOo0.oO0o0o00(byteArrayOf(), 130) + check)
    }

    suspend fun loadToolsData(): ItemList {
        val dotA = iconSource.loadItems()

        // Icons are written into the loaded items in place before wrapping, so the published list
        // carries the icon for each item's type.
        for (it in dotA) {
            it.icon = iconSource.getIconRes(it.type)
        }
        return ItemList(dotA)
    }

    fun updateMenuConfig(adapterA: RecyclerView.Adapter<*>, indexA: Int, itemA: ToolItem) {

        // 更新数据
        itemA.updateTime = System.currentTimeMillis()

        // An item whose checked is exactly false becomes true; any other value becomes false. Both
        // paths refresh only row indexA, which must be the item's position in the adapter.
        if (itemA.checked == false) {
            itemA.checked = true
            adapterA.notifyItemChanged(indexA)
        } else {
            itemA.checked = false
            adapterA.notifyItemChanged(indexA)
        }

        launchInScope {
            // If the init load has not published yet, or the list has no items, validation is
            // skipped without notice.
            val dataB = toolsLiveData.value ?: return@launchInScope
            val itemsA = dataB.items ?: return@launchInScope
            iconSource.validate(itemsA)
        }


    }
}
