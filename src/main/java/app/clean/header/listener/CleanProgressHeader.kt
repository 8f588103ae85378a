/*
 * Drives a clean-screen header through a small integer state machine: each write to state reruns
 * StateObserver, which refreshes the size texts from item and then picks a view binding.
 * onItemChecked sets state 2 for the running scan, onItemRemoved maps the final size to states 3
 * to 6, and onCleanFinished clears item and sets state 1. Subclasses supply the layout, colour and
 * icons through open getters that default to null, and a null skips that view update. The click
 * listeners read state to choose a controller call.
 */
package app.clean.header.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cache3.AppContext
import app.db.functional.ItemPage
import app.clean.header.R.color as ColorRes
import cleanup.callback.ScanController
import app.util.ByteStrings
import app.lib.storage.file.size.cache.CacheStore
import com.vellafen.template.header.clean.AbsCleanHeader
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import support.text.StringDecoder

/**
 * controller is a plain constructor parameter, so only property initializers such as the click
 * listeners can reach it.
 */
abstract class CleanProgressHeader<T : ViewDataBinding>(
    context: Context,
    controller: ScanController
) : AbsCleanHeader(context) {

    /**
     * Assigned only in getCleanView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /**
     * Latest item from a scan callback; its offset is the size the views show, with null shown as
     * 0.
     */
    var item: ItemPage? = null
    abstract fun getLayoutId(): Int

    /**
     * Kotlin's ObservableProperty calls afterChange after every assignment, including one that
     * repeats the current value.
     */
    protected class StateObserver(initialValue:Int,private val header:CleanProgressHeader<*>): ObservableProperty<Int>(initialValue){
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            // Both size texts are written before the branch, so states 1 and 3 clear them again
            // straight away in resetViews.
            header.scoreView?.text = CacheStore.formatFileSize(header.item?.offset ?: 0L)
            header.subtitleView?.text = CacheStore.formatFileSizeShort(header.item?.offset ?: 0L)
            // The initial -1, or any value outside 1 to 6, only updates the two size texts.
            when(newValue){
                1 -> {
                    header.resetViews(true)
                }
                2 -> {
                    header.updateProgress(header.item?.offset?:0L)
                }
                3 -> {
                    header.resetViews(false)
                }
                4 -> {
                    header.bindProgress(false,header.item?.offset?:0L)
                }
                // States 5 and 6 bind identically; they differ only in the size range
                // onItemRemoved used to pick them.
                5 ,6-> {
                    header.bindProgress(true,header.item?.offset?:0L)
                }

            }
        }
    }
    /**
     * Starts at -1 so that no branch runs before the first callback.
     */
    protected var state by StateObserver(-1,this)

    override fun getCleanView(): View {
        // Inflated without a parent and not attached, which is why the layout params are set by
        // hand below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), getLayoutId(), null, false
        )
        view = binding.root
        getActionIconRes()?.also {
            setActionBackground(it)
        }
        view.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Reading these properties runs their getters before the view is returned.
        titleView
        scoreView
        subtitleView
        return view
    }

    override fun onCleanStarted() {

    }

    override fun onCleanFinished() {
        // item is cleared first, so afterChange formats 0 rather than the last item's size.
        item = null
        state=1
    }

    /**
     * While scanning (state 2) a tap stops the controller; in any other state it resumes it.
     */
    protected val primaryClickListener = View.OnClickListener {

        if (state == 2) {
            controller.stop()
        } else {
            controller.resume()
        }
    }
    /**
     * Ignored while scanning; otherwise starts the controller.
     */
    private val startClickListener = View.OnClickListener {
        if (state != 2) {
            controller.start()
        }
    }
    /**
     * Ignored while scanning; otherwise pauses the controller.
     */
    private val cancelClickListener = View.OnClickListener {
        if (state !=2) {
            controller.pause()
        }
    }

    /**
     * true comes from state 1 and false from state 3; only false makes contentView visible again
     * after updateProgress hid it.
     */
    open fun resetViews(isScanComplete:Boolean) {
        scoreView?.text = ""
        subtitleView?.text = ""
        actionView?.text = ""
        if (!isScanComplete){
            contentView?.visibility = View.VISIBLE
        }
        getIconRes()?.also {
            setIconResource(it)
        }
        getActionIconRes()?.also {
            setActionBackground(it)
        }
        summaryView?.text = ""
        titleView?.apply {
            text = if (isScanComplete) ByteStrings.decrypt(byteArrayOf(), 209) else StringDecoder.decrypt(byteArrayOf(), 64)
            resetViewsBackground?.also {
                titleView?.setBackgroundResource(it)
            }
            setOnClickListener(primaryClickListener)
        }
    }

    /**
     * These protected values forward to open getters, so a subclass override is read on every use.
     */
    protected val resetViewsBackground: Int? get() = getPrimaryBackgroundRes()
    open fun getPrimaryBackgroundRes(): Int? = null

    protected val doneBackground: Int? get() = getDoneBackgroundRes()
    open fun getDoneBackgroundRes(): Int? = null
    protected val updateProgressBackground: Int? get() = getPauseBackgroundRes()
    open fun getPauseBackgroundRes(): Int? = null

    /**
     * Used for states 4 to 6 with the item's size; the summary gets the pause listener and the
     * title the start listener.
     */
    open fun bindProgress(highLight:Boolean, progress: Long) {
        scoreView?.apply {
            text = CacheStore.formatFileSize(progress)
            setTextColor(ResourcesCompat.getColor(AppContext.appResources, getProgressColor(), null))
        }
        subtitleView?.text = CacheStore.formatFileSizeShort(progress)
        actionView?.text = getStatusText()
        failedIcon?.also {
            setIconResource(it)
        }
        secondaryIcon?.also {
            setActionBackground(it)
        }
        summaryView?.apply {
            text = StringDecoder.decrypt(byteArrayOf(), 6)
            setOnClickListener(cancelClickListener)
        }
        titleView?.apply {
            text = StringDecoder.decrypt(byteArrayOf(), 234)
            bindProgressBackground?.also {
                titleView?.setBackgroundResource(it)
            }
            setOnClickListener(startClickListener)
        }
    }
    protected val bindProgressBackground: Int? get() = getResumeBackgroundRes()
    open fun getResumeBackgroundRes(): Int? = null
    /**
     * Runs for state 2: hides contentView, removes the summary listener and gives the title the
     * primary listener, so a tap stops the controller.
     */
    open fun updateProgress(progress: Long) {
        // The shown size is always taken from the current item
        val size = item?.offset ?: 0L
        scoreView?.apply {
            text = CacheStore.formatFileSize(size)
            setTextColor(ResourcesCompat.getColor(AppContext.appResources, getProgressColor(), null))
        }
        subtitleView?.apply {
            text = CacheStore.formatFileSizeShort(size)
            setTextColor(ResourcesCompat.getColor(AppContext.appResources, getProgressColor(), null))
        }
        actionView?.text = getStatusText()
        contentView?.takeIf { it.visibility == View.VISIBLE }?.also {
            it.visibility = View.GONE
        }
        doneBackground?.also {
            setIconResource(it)
        }
        doneIcon?.also {
            setActionBackground(it)
        }
        summaryView?.apply {
            text = StringDecoder.decrypt(byteArrayOf(), 162)
            setOnClickListener(null)
        }
        titleView?.apply {
            text = StringDecoder.decrypt(byteArrayOf(), 181)
            updateProgressBackground?.also {
                titleView?.setBackgroundResource(it)
            }
            setOnClickListener(primaryClickListener)
        }
    }

    /**
     * Does nothing when iconView is null or not an ImageView.
     */
    fun setIconResource(iconId: Int) {
        iconView?.takeIf {
            it is ImageView
        }?.also {
            it.setBackgroundResource(iconId)
        }
    }

    fun setActionBackground(iconId: Int) {
        actionBackgroundView?.setBackgroundResource(iconId)
    }

    /**
     * Example: 50,000,000 bytes is above 20,971,520 and below 104,857,600, so state becomes 5;
     * exactly 104,857,600 gives 6, and 0 or less gives 3.
     */
    override fun onItemRemoved(pathItem: ItemPage) {
        item = pathItem
        val size = pathItem?.offset ?: 0L
        // Result state by total size: up to 20 MiB, below 100 MiB, or larger
        state = if (size <= 0) {
            3
        } else if (size in 1L..20971520L) {
            4
        } else if (size in 20971521L until 104857600L) {
            5
        }else{
            6
        }

    }

    /**
     * isCheck is not read; every call moves to the scanning state.
     */
    override fun onItemChecked(pathItem: ItemPage,isCheck:Boolean) {
        item = pathItem
        state = 2
    }

    protected open fun getStatusText():String = StringDecoder.decrypt(byteArrayOf(), 173)

    protected val failedIcon: Int? get() = getFailedIconRes()
    open fun getFailedIconRes(): Int? = null

    protected val doneIcon: Int? get() = getCompleteIconRes()
    open fun getCompleteIconRes(): Int? = null

    open fun getActionIconRes(): Int? = null

    protected val secondaryIcon: Int? get() = getSecondaryIconRes()
    open fun getSecondaryIconRes(): Int? = null

    open fun getIconRes(): Int? = null

    /**
     * The view setActionBackground paints; with the null default that call does nothing.
     */
    protected val actionBackgroundView: View? get() = getActionView2()
    open fun getActionView2(): View? = null

    open fun getProgressColor(): Int = ColorRes.color_FE523E

    /** No storage permission: the idle view, whose title asks for it (the controller's resume). */
    override fun showNoPermission() {
        state = 3
    }

    /** Shows the current state again. */
    override fun updateView() {
        // Before any callback this reassigns -1, which only rewrites the size texts.
        state = state
    }
}
