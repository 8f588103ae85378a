package app.ui.common.content.loader.state

/** The ad state that the popup's ad consumers (app.dispatch.StateRouter, StatusReporter) take: an ad's AdResult. */
typealias StatusUpdate = app.ad.nativead.model.AdResult<*>
