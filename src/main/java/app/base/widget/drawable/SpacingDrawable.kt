package app.base.widget.drawable

/** The empty grid divider under the name the album picker uses. */
typealias SpacingDrawable = app.core.base.common.kit.widget.drawable.SpacingDrawable
