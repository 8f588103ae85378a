/*
 * Builds a debug console screen that lists the runtime state of the proxy SDK, one row per status
 * value. The base list fragment calls createBinding to inflate the layout. It then calls loadItems
 * to get the rows, and each row's suspend getState produces its display text. Most rows read
 * shared singletons such as ConsoleEnv, RemoteConfigStore, SdkConfigManager, Prefs, SafeCtrHolder
 * and ProxySdk, and join the values with decoded labels and separators. Two rows open dialogs when
 * clicked. A LiveData switch in the view model keeps the console log output in step with the UI.
 */
package app.console.state

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.base.config.MetaDataReader
import app.base.store.Prefs
import strings.codec.StringCodec
import app.console.ConsoleEnv
import app.console.LogConfig
import app.console.config.ConfigClock
import app.console.config.RemoteConfigStore
import app.console.config.model.EnvSnapshot
import app.console.databinding.PppLayoutConsoleBinding
import app.console.safe.SafeCtrHolder
import app.keys.StoreKeys
import app.remote.config.SdkConfigManager
import app.sdk.core.ProxySdk
import app.ui.ext.findActivity
import com.tencent.mars.xlog.Log
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class ConsoleFragment : ConsoleListFragment() {

    /**
     * Assigned only in createBinding, so provideRecyclerView and onActivityCreated must run after
     * it, or the lateinit read throws.
     */
    lateinit var binding: PppLayoutConsoleBinding

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance survives
     * configuration changes for as long as the fragment's store lives.
     */
    private val viewModel: ConsoleViewModel by lazy {
        ViewModelProvider(this).get(ConsoleViewModel::class.java)
    }

    override fun provideRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * Stores the inflated binding in the field before returning it, because provideRecyclerView
     * and onActivityCreated read it later. The view is not attached to the parent here.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = PppLayoutConsoleBinding.inflate(inflater, parent, false)
        return binding
    }

    /**
     * Binds the view model into the layout before starting the coroutine, so data-bound views can
     * use it while refresh runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.vm = viewModel
        lifecycleScope.launch {
            // Runs before the observer is registered, so the switch value is refreshed before the
            // log flag is first synced.
            viewModel.refresh()
            // keeps the console log output in sync with the switch
            viewModel.logSwitch.observe(this@ConsoleFragment, Observer {
                // Reads the LiveData value again instead of the lambda argument, and treats a null
                // value as disabled.
                val enabled: Boolean = viewModel.logSwitch.value ?: false
                // The shared flag is written only when it differs, while the log library is told
                // the state on every emission.
                if (LogConfig.consoleLogEnabled != enabled) {
                    LogConfig.consoleLogEnabled = enabled
                }
                Log.setConsoleLogOpen(enabled)
            })
        }
    }

    /**
     * The list is sized for 16 entries and exactly 16 are added. The order of the addItem calls is
     * the order of the rows.
     */
    override suspend fun loadItems(): ArrayList<ConsoleListFragment.ConsoleItem> {
        val list = ArrayList<ConsoleListFragment.ConsoleItem>(16)
        addItem(list, AppCi())
        addItem(list, SwitchCi())
        addItem(list, VersionCi())
        addItem(list, DeviceCi())
        addItem(list, ChannelCi())
        addItem(list, UserCi())
        addItem(list, ProcessCi())
        addItem(list, SdkConfigCi())
        addItem(list, StrategyCi())
        addItem(list, TaskListCi())
        addItem(list, DebugCi())
        addItem(list, SafeCtrCi())
        addItem(list, InstallTimeCi())
        addItem(list, ConfigSourceCi())
        addItem(list, DeeplinkStatusCi())
        addItem(list, SdkVersionCi())
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows the app label followed by one manifest meta-data value. The value defaults to an empty
     * string when it is absent, so the row still ends with the closing parenthesis.
     */
    class AppCi : ConsoleListFragment.TextItem(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 47)) {
        override suspend fun getState(): CharSequence {
            val value = MetaDataReader.getString(
                context,
                StringCodec.decode(byteArrayOf(), 188),
                ""
            )
            return ConsoleEnv.appLabel() + StringCodec.decode(byteArrayOf(), 179) + value + ")"
        }
    }

    /**
     * Shows versionName followed by versionCode in parentheses. Any failure while looking up the
     * package returns a fixed text in place of the version.
     */
    class VersionCi : ConsoleListFragment.TextItem(StringCodec.decode(byteArrayOf(), 123)) {
        override suspend fun getState(): CharSequence {
            val packageInfo: PackageInfo
            try {
                packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                return StringCodec.decode(byteArrayOf(), 243)
            }
            return packageInfo.versionName + StringCodec.decode(byteArrayOf(), 24) +
                    packageInfo.versionCode + ')'
        }
    }

    /**
     * Combines the proxy switch state with the size of the proxy's list into one line.
     */
    class SwitchCi : ConsoleListFragment.TextItem(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 35)) {
        override suspend fun getState(): CharSequence {
            val proxyState = ConsoleEnv.proxyState
            return oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 159) + proxyState.switchState() +
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 72) + proxyState.listSize()
        }
    }

    class DeviceCi : ConsoleListFragment.TextItem(StringCodec.decode(byteArrayOf(), 255)) {
        override suspend fun getState(): CharSequence {
            return ConsoleEnv.deviceInfo()
        }
    }

    /**
     * Shows the user id, then the proxy account id closed by a parenthesis.
     */
    class UserCi : ConsoleListFragment.TextItem(StringCodec.decode(byteArrayOf(), 240)) {
        override suspend fun getState(): CharSequence {
            return ConsoleEnv.userId() + StringCodec.decode(byteArrayOf(), 191) +
                    ConsoleEnv.proxyState.accountId() + ")"
        }
    }

    class ProcessCi : ConsoleListFragment.TextItem(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 97)) {
        override suspend fun getState(): CharSequence {
            return ConsoleEnv.processInfo()
        }
    }

    class ChannelCi : ConsoleListFragment.TextItem(StringCodec.decode(byteArrayOf(), 14)) {
        override suspend fun getState(): CharSequence {
            return ConsoleEnv.channelInfo()
        }
    }

    /**
     * Summarises the SDK config. It shows how many items the current config holds, how many times
     * it was updated, and the state of the unique config-update work.
     */
    class SdkConfigCi : ConsoleListFragment.TextItem(StringCodec.decode(byteArrayOf(), 6)) {
        override suspend fun getState(): CharSequence {
            val updateCount = ConsoleEnv.configUpdateCount().get()

            // The WorkManager future's get() blocks until the query finishes. Only the first
            // WorkInfo's state is shown. An empty or null list gives one fallback text, and any
            // exception from the query gives another.
            val workState: String = try {
                val workInfos = WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWork(SdkConfigUpdateWork.NAME)
                    .get()
                val info = workInfos?.firstOrNull()
                info?.state?.toString() ?: StringCodec.decode(byteArrayOf(), 167)
            } catch (e: Exception) {
                StringCodec.decode(byteArrayOf(), 237)
            }

            val config = SdkConfigManager.getInstance().currentConfig()
            // Picks one of three texts. A missing config and a config with no items each get a
            // fixed text. Otherwise the count appears in brackets, for example 3 items gives the
            // prefix, then "3]".
            val builder = StringBuilder(
                if (config == null) {
                    StringCodec.decode(byteArrayOf(), 12)
                } else if (config.items.isEmpty()) {
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 230)
                } else {
                    StringCodec.decode(byteArrayOf(), 4) + config.items.size + "]"
                }
            )
            builder.append(StringCodec.decode(byteArrayOf(), 183)).append(updateCount)
            return builder.append(StringCodec.decode(byteArrayOf(), 21))
                .append(workState)
                .append(']')
                .toString()
        }
    }

    /**
     * Builds a multi-part report on the current remote strategy config. All sub-texts are computed
     * first, and the final return decides which of them are used.
     */
    class StrategyCi : ConsoleListFragment.TextItem(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 43)) {

        /**
         * The mapped lambda ignores the install-time value and formats the given time. The -1L
         * used below for missing times formats as one millisecond before the epoch.
         */
        fun formatTime(time: Long, pattern: String): String {
            return ConsoleEnv.installTime()
                .map { SimpleDateFormat(pattern).format(Date(time)) }
                .get()
        }

        /**
         * Does nothing when there is no context or no hosting activity. Otherwise it shows the
         * config detail dialog with an empty argument bundle. The result stream is subscribed with
         * an empty handler.
         */
        override fun onClick(context: Context?, position: Int) {
            if (context != null) {
                val activity = context.findActivity()
                if (activity != null) {
                    val bundle = Bundle()
                    val dialog = ConfigDetailDialog()
                    dialog.arguments = bundle
                    val fragmentManager = activity.supportFragmentManager
                    dialog.showForResult(fragmentManager, StringCodec.decode(byteArrayOf(), 25))
                        .subscribeBy(onNext = { })
                }
            }
        }

        override suspend fun getState(): CharSequence {
            val config = RemoteConfigStore.current()
            val strategy = config?.strategy

            // Null when there is no config, no strategy or no items. StringBuilder.append then
            // writes it as "null".
            val itemsText: String? = strategy?.items?.joinToString { it.toString() }

            val strategyText: String?
            val currentStrategy = config?.strategy
            // The mode, backup and retry text is built only when a strategy exists. Otherwise
            // strategyText stays null.
            if (currentStrategy != null) {
                val backupText = currentStrategy.backupItems?.joinToString { it.toString() }
                val store = Prefs.store()
                // inline-decoded string
                val bs = byteArrayOf()
                // Each byte from index 12 down to 1 is XORed with the byte before it while that
                // byte is still unchanged, so the descending order matters. Index 0 is handled
                // last with a constant. An empty array skips the whole pass.
                if (bs.isNotEmpty()) {
                for (index in 12 downTo 1) {
                    bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                }
                bs[0] = (72 xor bs[0].toInt()).toByte()
                }
                // The stored count is shown next to the configured retry count in parentheses.
                val count = store.intPref(String(bs, Charsets.UTF_8)).get()
                val retryCount = currentStrategy.retryCount
                val builder = StringBuilder()
                builder.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 194))
                builder.append(currentStrategy.mode)
                builder.append(StringCodec.decode(byteArrayOf(), 203)).append(backupText)
                builder.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 112))
                    .append(count)
                    .append('(')
                    .append(retryCount)
                strategyText = builder.append(StringCodec.decode(byteArrayOf(), 152)).toString()
            } else {
                strategyText = null
            }

            val slots = config?.slots
            // Appends the type of each of the four slots. A missing slot writes "null" in its
            // place.
            val slotsText: String? = if (slots != null) {
                StringBuilder()
                    .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 60))
                    .append(slots.first?.type)
                    .append(StringCodec.decode(byteArrayOf(), 64))
                    .append(slots.second?.type)
                    .append(StringCodec.decode(byteArrayOf(), 30))
                    .append(slots.third?.type)
                    .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 179))
                    .append(slots.fourth?.type)
                    .toString()
            } else {
                null
            }

            val limits = config?.limits
            val limitsText: String? = if (limits != null) {
                StringCodec.decode(byteArrayOf(), 185) + limits.summary
            } else {
                null
            }

            // Falls back to 0 when there is no deeplink config or no link list.
            val deeplinkCount = config?.deeplink?.links?.size ?: 0
            val deeplinkText = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 77) + deeplinkCount

            val startText = formatTime(strategy?.startTime ?: -1L, StringCodec.decode(byteArrayOf(), 177))
            val endText = formatTime(strategy?.endTime ?: -1L, StringCodec.decode(byteArrayOf(), 144))
            val updateText = formatTime(
                strategy?.updateTime ?: -1L,
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 193)
            )

            // Both the show limit and, below, the click limit default to 50 when the config gives
            // none. The counts come from integer prefs.
            val showLimit = config?.strategy?.showLimit ?: 50
            val showCount = Prefs.store().intPref(StoreKeys.showCountKey()).get()
            val showText = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 43) + showCount + "(" +
                    showLimit + ")"

            val clickLimit = config?.strategy?.clickLimit ?: 50
            val clickCount = Prefs.store().intPref(StoreKeys.clickCountKey()).get()
            val scene = config?.strategy?.scene
            val tag = config?.strategy?.tag
            val extra = config?.strategy?.extra
            val source = config?.strategy?.source
            val extraItemsText = config?.strategy?.extraItems?.joinToString { it.toString() }

            // Collects the scene, extra items, click count and limit, tag, source and extra into
            // one detail string. Null values append as "null".
            val builder = StringBuilder()
            builder.append(StringCodec.decode(byteArrayOf(), 143)).append(scene)
            builder.append(StringCodec.decode(byteArrayOf(), 210)).append(extraItemsText)
            builder.append(StringCodec.decode(byteArrayOf(), 122))
            builder.append(clickCount)
            builder.append('(')
            builder.append(clickLimit)
            builder.append(StringCodec.decode(byteArrayOf(), 43)).append(tag)
            builder.append(StringCodec.decode(byteArrayOf(), 170)).append(source)
            val detailText = builder.append(StringCodec.decode(byteArrayOf(), 92)).append(extra).toString()

            // A missing config and the DEFAULT instance both give the same fixed text. A config
            // that is present but disabled gives another. Only an enabled config shows the full
            // summary. The pref reads above happen in every case.
            return if (config != null && config != RemoteConfigStore.DEFAULT) {
                if (!config.enabled) {
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 82)
                } else {
                    val summary = StringBuilder()
                    summary.append(StringCodec.decode(byteArrayOf(), 59)).append(startText)
                    summary.append(StringCodec.decode(byteArrayOf(), 222)).append(endText)
                    summary.append(StringCodec.decode(byteArrayOf(), 89)).append(updateText)
                    summary.append(StringCodec.decode(byteArrayOf(), 194)).append(itemsText)
                    summary.append(StringCodec.decode(byteArrayOf(), 252)).append(strategyText)
                    summary.append(StringCodec.decode(byteArrayOf(), 176)).append(deeplinkText)
                    summary.append(StringCodec.decode(byteArrayOf(), 210)).append(slotsText)
                    summary.append(StringCodec.decode(byteArrayOf(), 158)).append(limitsText)
                    summary.append(StringCodec.decode(byteArrayOf(), 33)).append(showText)
                    summary.append(StringCodec.decode(byteArrayOf(), 40)).append(detailText)
                    summary.append(StringCodec.decode(byteArrayOf(), 45)).toString()
                }
            } else {
                StringCodec.decode(byteArrayOf(), 133)
            }
        }
    }

    /**
     * Shows a fixed text when the config has no task list or an empty one. Otherwise it shows the
     * task count in brackets, for example 4 tasks gives the prefix, then "4]".
     */
    class TaskListCi : ConsoleListFragment.TextItem(StringCodec.decode(byteArrayOf(), 247)) {
        override suspend fun getState(): CharSequence {
            val tasks = RemoteConfigStore.current()?.tasks
            if (tasks == null || tasks.isEmpty()) {
                return StringCodec.decode(byteArrayOf(), 112)
            }
            return StringCodec.decode(byteArrayOf(), 30) + tasks.size + "]"
        }
    }

    /**
     * Shows the debug mode text, then 1 or 0 for the log flag, then the strategy version in
     * brackets. Clicking opens the debug settings dialog in the same way as the strategy row.
     */
    class DebugCi : ConsoleListFragment.TextItem(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 199)) {
        override fun onClick(context: Context?, position: Int) {
            if (context != null) {
                val activity = context.findActivity()
                if (activity != null) {
                    val bundle = Bundle()
                    val dialog = DebugSettingDialog()
                    dialog.arguments = bundle
                    val fragmentManager = activity.supportFragmentManager
                    dialog.showForResult(fragmentManager, StringCodec.decode(byteArrayOf(), 67))
                        .subscribeBy(onNext = { })
                }
            }
        }

        override suspend fun getState(): CharSequence {
            val builder = StringBuilder()
            val builder1 = builder.append(
                if (ConsoleEnv.isDebugMode()) StringCodec.decode(byteArrayOf(), 214)
                else oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 14)
            )
                .append('[')
                .append(if (ConsoleEnv.isLogEnabled()) 1 else 0)
                .append(StringCodec.decode(byteArrayOf(), 78))
            // Typed Any so that either the config version or the -1 fallback can be appended.
            val version: Any = RemoteConfigStore.current()?.strategy?.version ?: -1
            return builder1.append(version).append(']').toString()
        }
    }

    /**
     * Shows the init state and three fields of SafeCtrHolder.params inside brackets. With no
     * params, startLR shows false, and checkStatus and danger append as "null".
     */
    class SafeCtrCi : ConsoleListFragment.TextItem(StringCodec.decode(byteArrayOf(), 240)) {
        override suspend fun getState(): CharSequence {
            val builder = StringBuilder().append('[')
            val builder1 = builder.append(SafeCtrHolder.initState.get())
                .append(StringCodec.decode(byteArrayOf(), 254))
            val builder2 = builder1.append(SafeCtrHolder.params?.startLR == true)
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 187))
            val builder3 = builder2.append(SafeCtrHolder.params?.checkStatus)
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 80))
            return builder3.append(SafeCtrHolder.params?.danger).append(']').toString()
        }

        /**
         * Overridden with an empty body, so clicking this row does nothing.
         */
        override fun onClick(context: Context?, position: Int) {}
    }

    class ConfigSourceCi : ConsoleListFragment.TextItem(StringCodec.decode(byteArrayOf(), 208)) {
        override suspend fun getState(): CharSequence {
            // The first part of the text depends only on whether ProxySdk reports itself ready.
            val state = if (ProxySdk.isReady()) {
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 146)
            } else {
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 236)
            }
            val name = RemoteConfigStore.current()?.meta?.name
            // A new snapshot is created on each call and added to the text through its toString.
            val snapshot = EnvSnapshot()
            val builder = StringBuilder(state)
            builder.append(StringCodec.decode(byteArrayOf(), 87)).append(name)
            val builder1 = builder.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 168))
                .append(snapshot)
            return builder1.append(StringCodec.decode(byteArrayOf(), 125)).toString()
        }
    }

    class DeeplinkStatusCi : ConsoleListFragment.TextItem(StringCodec.decode(byteArrayOf(), 248)) {
        /**
         * Computed once for each instance. It is used with each link id to build the pref key that
         * holds that link's stored value.
         */
        val prefix = StringCodec.decode(byteArrayOf(), 181)

        override suspend fun getState(): CharSequence {
            // Returns one fixed text when there is no deeplink config and another when it is
            // disabled. The list is built only for an enabled config.
            val deeplink = RemoteConfigStore.current()?.deeplink
                ?: return StringCodec.decode(byteArrayOf(), 40)
            if (!deeplink.enabled) {
                return oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 123)
            }
            ConfigClock.now()
            var text: String? = null
            val links = deeplink.links
            // A null link list leaves text null, so the row shows "[null]". An empty list shows
            // "[]". Otherwise the entries are joined with ", ".
            if (links != null) {
                text = links.map { link ->
                    val id = link.id
                    val type = link.type
                    // branches on the link type
                    val hashCode = type.hashCode()
                    val label = if (hashCode != 49) {
                        if (hashCode == 50 && type == StringCodec.decode(byteArrayOf(), 2)) {
                            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 98)
                        } else {
                            link.type
                        }
                    } else if (type == oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 108)) {
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 21)
                    } else {
                        link.type
                    }
                    // A stored value above 1000 picks the first status text. A missing key reads
                    // as 0, so a link never written picks the second; for example 1500 gives the
                    // first and 0 gives the second.
                    val stored = Prefs.store().longPref(Prefs.key(prefix, link.id), 0L).get()
                    id + ":" + label + ":" + (if (stored > 1000L) {
                        StringCodec.decode(byteArrayOf(), 195)
                    } else {
                        StringCodec.decode(byteArrayOf(), 253)
                    })
                }.joinToString { it }
            }
            return "[" + text + "]"
        }
    }

    /**
     * Shows the launch count followed by the formatted install time in parentheses. Any failure
     * while reading or formatting the time leaves that part empty.
     */
    class InstallTimeCi : ConsoleListFragment.TextItem(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 153)) {
        override suspend fun getState(): CharSequence {
            val time: String = try {
                val installTime = ConsoleEnv.installTime().get()
                val pattern = StringCodec.decode(byteArrayOf(), 232)
                val format = SimpleDateFormat(pattern)
                format.format(Date(installTime))
            } catch (e: Exception) {
                ""
            }
            return LaunchCounter.count().toString() +
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 94) + time + ")"
        }
    }

    /**
     * Combines the SDK version and channel with the remote config meta version.
     */
    class SdkVersionCi : ConsoleListFragment.TextItem(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 59)) {
        override suspend fun getState(): CharSequence {
            var channel = ""
            // Version and channel are read in separate try blocks, so a failure in one still lets
            // the other be shown. A missing info object gives an empty version.
            val version: String = try {
                ProxySdk.info()?.version ?: ""
            } catch (e: Throwable) {
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 227)
            }
            try {
                val info = ProxySdk.info()
                if (info != null) {
                    val value = info.channel
                    if (value != null) {
                        channel = value
                    }
                }
            } catch (e: Throwable) {
                channel = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 143)
            }
            val metaVersion = RemoteConfigStore.current()?.meta?.version
            // A missing meta version becomes the string "null" through toString on the nullable
            // value.
            val metaText = metaVersion.toString()
            val builder = StringBuilder(version)
            builder.append(StringCodec.decode(byteArrayOf(), 176)).append(channel)
            return builder.append(StringCodec.decode(byteArrayOf(), 25))
                .append(metaText)
                .append(']')
                .toString()
        }
    }
}
