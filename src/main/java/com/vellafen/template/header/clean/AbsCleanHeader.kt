package com.vellafen.template.header.clean

import android.content.Context
import android.view.View
import android.widget.TextView
import cleanup.callback.CleanupCallback
import com.vellafen.template.abs.AbsHeader

/**
 * 清理统计
 */
abstract class AbsCleanHeader(context: Context) : AbsHeader(context), CleanupCallback {
    override fun createView(context: Context): View {
        return getCleanView()
    }

    /**
     * 标题
     */
    abstract fun getTitleView(): TextView

    /**
     * 主要内容区域，圆形或者是圆角矩形中的View
     */
    abstract fun getContentView(): View

    /**
     * 自定义清理View
     */
    abstract fun getCleanView(): View

    /**
     * 得分
     */
    abstract fun getScoreView(): TextView

    /**
     * 汇总
     */
    abstract fun getSummaryView(): TextView

    /**
     * 图标
     */
    abstract fun getIconView(): View

    /**
     * 子标题
     */
    abstract fun getSubtitleView(): TextView

    /**
     * 操作入口
     */
    abstract fun getActionView(): TextView

    /** The storage may not be read: the header shows so (the page asks again on its tap). */
    open fun showNoPermission() {}

    /** Shows the header's current state again (after the page has started or loaded a scan). */
    open fun updateView() {}
}
