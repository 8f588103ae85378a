package app.clean.header.listener

import android.view.View
import android.widget.TextView
import com.vellafen.template.header.clean.AbsCleanHeader

// CleanProgressHeader reads the header's views as properties; AbsCleanHeader hands them out through its getters.
internal val AbsCleanHeader.titleView: TextView? get() = getTitleView()
internal val AbsCleanHeader.contentView: View? get() = getContentView()
internal val AbsCleanHeader.scoreView: TextView? get() = getScoreView()
internal val AbsCleanHeader.summaryView: TextView? get() = getSummaryView()
internal val AbsCleanHeader.iconView: View? get() = getIconView()
internal val AbsCleanHeader.subtitleView: TextView? get() = getSubtitleView()
internal val AbsCleanHeader.actionView: TextView? get() = getActionView()
