package app.manager.cleanup.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.manager.cleanup.model.AppRepository
import app.manager.cleanup.model.FileEntry
import app.download.util.Logger
import app.manager.cleanup.core.R
import app.feature.manager.cleanup.applist.viewmodel.AppListViewModel
import app.cache3.AppContext
import com.strings.text.builder.StringAppender
import app.util.ByteStrings
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import support.text.StringDecoder
import app.manager.AppManagerFragment

/**
 * Shows one row per FileEntry in a Set, reaching rows by iteration order through elementAt. The
 * checked state of each row is kept in the shared AppListViewModel, keyed by the entry's key, and
 * not in the rows themselves.
 */
open class AppCleanupAdapter(apps: Set<FileEntry>, val activity: Activity, showLastUsageTime: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The view model is scoped to the activity cast to AppManagerFragment, so that cast must
     * succeed. The nameFlags, totalSize, sizeText and loading values are all read and written
     * through it.
     */
    val model: AppListViewModel = ViewModelProvider(activity as AppManagerFragment).get(
        AppListViewModel::class.java
    )

    var apps: Set<FileEntry>

    /**
     * Sum of getFileSize over every entry in apps. It is set in init and recomputed in updateApps,
     * and is separate from model.totalSize, which counts only checked entries.
     */
    var totalSize: BigDecimal = BigDecimal(0L)

    /**
     * When true, the lastUsed view shows the entry's modifiedAt as a formatted date. Otherwise it
     * shows an age bucket derived from AppRepository.getLastUsedTime.
     */
    var showLastUsageTime: Boolean

    /**
     * Must be set through setOnItemCheckListener before any row is clicked or its box toggled. The
     * handlers in onBindViewHolder call it, and an unset lateinit throws.
     */
    lateinit var listener: OnItemCheckListener

    interface OnItemCheckListener {
        fun onItemChecked(position: Int)
    }

    fun setOnItemCheckListener(listener: OnItemCheckListener) {
        this.listener = listener
    }

    /**
     * Every entry starts unchecked in model.nameFlags, which overwrites any earlier flag for the
     * same key. For example, entries of 100 and 250 bytes give a totalSize of 350.
     */
    init {
        this.apps = apps
        val packageManager = activity.packageManager
        this.showLastUsageTime = showLastUsageTime

        for (app in this.apps) {
            model.nameFlags[app.key] = false
            totalSize = totalSize.add(BigDecimal(app.getFileSize()))

        }
    }

    override fun getItemCount(): Int {
        return if (apps.isNullOrEmpty()) 0 else apps.size
    }

    /**
     * The id equals the position, so an id follows the position and not the entry after updateApps
     * replaces the set.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class AppViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val icon: ImageView = root.findViewById(R.id.iv_appIcon)
        val name: TextView = root.findViewById(R.id.tv_appName)
        val lastUsed: TextView = root.findViewById(R.id.tv_appNoUseTime)
        val size: TextView = root.findViewById(R.id.tv_appSize)
        val checkBox: CheckBox = root.findViewById(R.id.app_select)

    }

    /**
     * Starts one activity per checked entry, building its data URI by appending the entry's key to
     * a fixed prefix. It sets model.loading only when at least one activity was started; with
     * nothing checked, it shows a short toast instead. For example, three checked entries start
     * three activities and leave isOpen at 3.
     */
    open fun openSelectedAppSettings() {
        var isOpen = 0;
        for (app in apps) {
            if (model.nameFlags[app.key] == true) {
                val pkg = app.key
                val intent = Intent().apply {
                    action = ByteStrings.decode(byteArrayOf(), 159)
                    data = Uri.parse(StringDecoder.decode(byteArrayOf(), 171) + pkg)
                }

                ContextCompat.startActivity(activity, intent, null)
                isOpen++;

            }
        }
        notifyDataSetChanged()
        if (isOpen > 0) {
            model.loading.value = true
        }

        if (isOpen == 0) {
            Toast.makeText(activity, ByteStrings.decode(byteArrayOf(), 219), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AppViewHolder.
        val appHolder = holder as AppViewHolder

        // Set icon and name
        appHolder.icon.setImageDrawable(apps.elementAt(position).icon)
        appHolder.name.text = apps.elementAt(position).name

        // Set last used time
        val lastUsedTime = AppRepository.getLastUsedTime(
            activity, apps.elementAt(position).key

        )
        if (showLastUsageTime) {
            appHolder.lastUsed.text =
                apps.elementAt(position).let {
                    // A modifiedAt of 0 is treated as having no date, so the text is left empty.
                    if (it.modifiedAt == 0L) {
                        ""
                    } else {

                        val textTime = StringDecoder.decode(byteArrayOf(), 106)
                        val sdf = SimpleDateFormat(textTime, Locale.CHINA)
                        val now = sdf.format(Date(it.modifiedAt))

                        // If the formatted date contains the given substring, a fixed text is
                        // shown in its place. Otherwise the date is shown as formatted.
                        if (
                            now.contains(
                                ByteStrings.decode(byteArrayOf(), 107)
                            )
                        ) {
                            StringDecoder.decode(byteArrayOf(), 69)
                        } else {
                            sdf.format(Date(it.modifiedAt))
                        }
                    }
                }

        } else {
            // A null time, a time of exactly 0 and a time later than now each get their own fixed
            // text before any age is computed.
            appHolder.lastUsed.text = if (lastUsedTime == null) {
                ByteStrings.decode(byteArrayOf(), 210)
            } else {
                val diff = System.currentTimeMillis() - lastUsedTime
                if (lastUsedTime == 0L) {
                    ByteStrings.decode(byteArrayOf(), 124)
                } else if (diff < 0) {
                    ByteStrings.decode(byteArrayOf(), 156)
                } else {
                    // Days, weeks, hours and minutes all divide the same millisecond difference.
                    // For example, 40 days gives day 40 and month 1, which takes the 1..11 branch.
                    val day = diff / (24 * 60 * 60 * 1000)
                    val month = (day / 30).toInt()
                    val week = diff / (7 * 24 * 60 * 60 * 1000)
                    val hour = diff / (60 * 60 * 1000)
                    val minutes = diff / (60 * 1000)
                    // A month of 0 means fewer than 30 days have passed. Under 24 hours gives one
                    // fixed text; otherwise the day count is combined with a text.
                    if (month == 0) {

                        if (hour.toInt() < 24) {
                            ByteStrings.decode(byteArrayOf(), 117)
                        } else StringAppender.appendDecoded(
                            byteArrayOf(), 126, StringBuilder().append(day.toInt())
                        )
                    } else if (month in 1..11) {
                        StringAppender.concatDecoded(
                            byteArrayOf(), 38, StringBuilder().append("").append(month)
                        )
                    } else if (month == 12) {
                        // A month of 12 covers days 360 to 389. This splits that range into below
                        // 365, exactly 365 and above.
                        if (day.toInt() < 365) {
                            StringAppender.concatDecoded(
                                byteArrayOf(), 138, StringBuilder().append("").append(month)
                            )
                        } else if (day.toInt() == 365) {
                            ByteStrings.decode(byteArrayOf(), 18)
                        } else {
                            ByteStrings.decode(byteArrayOf(), 7)
                        }
                    } else {
                        // Reached when month is 13 or more, that is, 390 days or more.
                        ByteStrings.decode(byteArrayOf(), 83)
                    }
                }
            }

        }

        // The size shown is the current length of the file at filePath, not getFileSize. An empty
        // path shows nothing.
        appHolder.size.text = apps.elementAt(position).let {
            if (!TextUtils.isEmpty(it.filePath)) {
                val length = File(it.filePath).length()
                Formatter.formatShortFileSize(AppContext.getAppContext(), length)
            } else ""
        }

        // Gated to API 24 and above because android.icu.text.SimpleDateFormat is only available
        // from Nougat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger.log(
                ByteStrings.decode(byteArrayOf(), 187),
                StringDecoder.decode(byteArrayOf(), 71) + apps.elementAt(position).name + ByteStrings.decode(byteArrayOf(), 125)
                        + StringDecoder.decode(byteArrayOf(), 48) + apps.elementAt(position).key + ByteStrings.decode(byteArrayOf(), 81)
                        + ByteStrings.decode(byteArrayOf(), 141) + lastUsedTime + StringDecoder.decode(byteArrayOf(), 90)
                        + ByteStrings.decode(byteArrayOf(), 105) + lastUsedTime?.let {
                    android.icu.text.SimpleDateFormat(ByteStrings.decode(byteArrayOf(), 181)).format(it)
                }
            )
        }

        // Handle checkbox state
        appHolder.checkBox.setOnCheckedChangeListener(null)
        // The old listener is cleared first. Otherwise, setting isChecked on a recycled view would
        // fire the previous row's listener and overwrite that row's flag.
        appHolder.checkBox.isChecked = model.nameFlags.get(apps.elementAt(position).key) == true

        // Handle checkbox click
        appHolder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            model.nameFlags.put(apps.elementAt(position).key, isChecked)
            // The checked total is recomputed before the listener is told. The position passed is
            // the one captured when this row was bound.
            updateTotalSize()
            listener.onItemChecked(position)
        }

        // Handle item click
        appHolder.itemView.setOnClickListener {
            // Clicking the row only notifies the listener; it does not change the entry's flag.
            listener.onItemChecked(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cleanup_item_app_manager, parent, false)
        return AppViewHolder(itemView)
    }

    // Update the total size of the checked apps and its display text
    open fun updateTotalSize() {
        // Resets to zero, then adds each checked entry's size in turn, replacing the stored value
        // each time. For example, checked entries of 100 and 250 bytes end at 350.
        model.totalSize.value = BigDecimal(0L)

        // iterate over apps and add size of checked ones
        val iterator: Set<FileEntry> = apps
        for (app in iterator) {
            val checked = model.nameFlags.get(app.key) ?: false
            if (checked) {
                val add = model.totalSize.value?.add(BigDecimal(app.getFileSize()))
                model.totalSize.value = add
            }
        }

        // The display text is built from a prefix and the short-formatted byte count. It is null
        // only if totalSize holds no value.
        model.sizeText.value = model.totalSize.value?.let {
            StringAppender.appendDecoded(
                byteArrayOf(), 115,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 8))
                    .append(Formatter.formatShortFileSize(AppContext.getAppContext(), it.toLong()))
            )
        }

    }


    /**
     * Mutates the caller's set in place, dropping zero-size entries before adopting it as apps.
     * nameFlags is not reset here, so existing flags stay attached to their keys. For example,
     * sizes 0, 100 and 250 leave two entries and a totalSize of 350.
     */
    fun updateApps(it: MutableSet<FileEntry>) {

        //   去掉文件为空的应用
        val appIterator = it.iterator()
        while (appIterator.hasNext()) {
            val nextApp = appIterator.next()
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the set.
            if (nextApp.getFileSize() == 0L) {
                appIterator.remove()
            }
        }

        //add total app size;
        this.totalSize = BigDecimal(0L)
        for (app in it) {
            totalSize = totalSize.add(BigDecimal(app.getFileSize()))
        }

        this.apps = it
        notifyDataSetChanged()
    }

}
