package app.core.scene.ui.guide.dialog.cooling

/** The cooling card's page under the name HighlightedNoticeItem gives it. */
typealias CoolingGuideFragment = app.scenes.cooldown.ui.HotWidgetUpdater
