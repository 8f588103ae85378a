package com.vellafen.module.tx

import android.text.SpannableStringBuilder
import app.model.PostalAddress
import base.app.lib.util.format.SizeFormatter

/**
 * The WeChat/QQ page's helpers: the grade of a junk size, the size texts of its header and the page's texts for a mode.
 * In no file under any name: written from its callers (HeaderContainer, ScanHeaderUpdateLambda, CleanResultObserver,
 * TxCleanFragment).
 */
object TxUiHelper {
    enum class GRADE { Perfect, Health, Warn }

    /** Under 1000 KB there is nothing worth cleaning, under 50 MB the phone is healthy: the callers' own limits. */
    @JvmStatic
    fun getSizeLevel(size: Long): GRADE =
        if (size < 1024000L) GRADE.Perfect else if (size < 52428800L) GRADE.Health else GRADE.Warn

    @JvmStatic
    fun appendSizeText(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        builder.append(SizeFormatter.formatValue(size)).append(SizeFormatter.formatUnit(size))

    /** The header's title after a clean: the size it freed ([saved]); the label of what is [left] is hidden. */
    @JvmStatic
    fun formatSaveSize(saved: Long, left: Long): CharSequence = appendSizeText(SpannableStringBuilder(), saved)

    /** The page's texts and animation for [mode] (2 WeChat, 4 QQ/video) are hidden in the first commit: empty here. */
    @JvmStatic
    fun getUiData(mode: Int): PostalAddress = PostalAddress("", "", "", "", "", "")
}
