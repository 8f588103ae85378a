/*
 * Shows a console screen with a checkbox tied to the enabledKey flag and a list of three rows
 * built from the online config. createBinding inflates the layout, seeds the checkbox from Prefs
 * (false when unset) and attaches CheckedChangeListener. The base fragment then uses recyclerView
 * and loadItems to fill the list. Each row's text comes from RouteItem.getText. It returns a
 * decoded placeholder when there is no config entry or no bookConfig. Otherwise it casts
 * bookConfig to the row's data type and calls render.
 */
package app.console.state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.OnlineConfig
import app.console.list.BaseItem
import app.console.list.BindingFragment
import app.console.list.addItem
import app.config.RemoteConfigManager
import ads.config.RemoteConfig
import app.databinding.NqdtLayoutConsoleBinding
import app.debug.AppInfo
import app.settings.SettingKeys
import timesync.online.CachedTimeStore
import codec.text.TextDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import base.prefs.FlagStore as Prefs
import lib.strings.Decoder

class GsonHolder : BindingFragment<NqdtLayoutConsoleBinding>() {

    /**
     * Assigned only in createBinding, so reading recyclerView before that throws for an
     * uninitialized lateinit property.
     */
    private lateinit var binding: NqdtLayoutConsoleBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = NqdtLayoutConsoleBinding.inflate(inflater, container, false)
        // The saved state is applied before the listener is attached, so restoring it does not
        // write the same value back to Prefs.
        binding.checkBox.isChecked = Prefs.getBoolean(SettingKeys.enabledKey, false)
        binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener)
        return binding
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override suspend fun loadItems(): ArrayList<BaseItem> {
        val list = ArrayList<BaseItem>(2)
        // Rows appear in the order added: counter, status, then time.
        list.addItem(CounterItem())
        list.addItem(StatusItem())
        list.addItem(TimeItem())
        return list
    }

    /**
     * Renders its text from the current online config, or shows a placeholder
     * while no config (or no config data) is available.
     */
    private abstract class RouteItem<F>(title: CharSequence) : BaseItem(title) {

        override suspend fun getText(): CharSequence {
            val config = RemoteConfigManager.instance.getEntry() ?: return TextDecoder.decode(byteArrayOf(), 60)
            val data = config.bookConfig ?: return Decoder.decode(byteArrayOf(), 62)
            // F is erased, so this cast checks nothing here; a bookConfig of the wrong type fails
            // later, when the subclass's render receives it.
            @Suppress("UNCHECKED_CAST")
            return render(config, data as F)
        }

        abstract suspend fun render(config: OnlineConfig, data: F): CharSequence
    }

    private abstract class ConfigItem(title: CharSequence) : RouteItem<RemoteConfig>(title)

    private class CounterItem : ConfigItem(Decoder.decode(byteArrayOf(), 15)) {

        override suspend fun render(config: OnlineConfig, data: RemoteConfig): CharSequence {
            return (AppInfo.count()).toString()
        }
    }

    private class StatusItem : ConfigItem(Decoder.decode(byteArrayOf(), 11)) {

        override suspend fun render(config: OnlineConfig, data: RemoteConfig): CharSequence {
            // Appends a literal "s" to sdkBuild, so a value of 30 renders as "30s".
            return "${data.sdkBuild}s"
        }
    }

    private class TimeItem : ConfigItem(Decoder.decode(byteArrayOf(), 7)) {

        override suspend fun render(config: OnlineConfig, data: RemoteConfig): CharSequence {
            // Date treats the cached value as epoch milliseconds, and the format pattern is
            // decoded again on every render.
            val cachedTime = CachedTimeStore.getCachedTime()
            return SimpleDateFormat(Decoder.decode(byteArrayOf(), 37)).format(Date(cachedTime))
        }
    }

    companion object
}
