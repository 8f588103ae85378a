package app.module.junk.container

/** TxCleanFragment's name for its header (app.clean.ui.header.HeaderContainer). */
typealias VideoFiles = app.clean.ui.header.HeaderContainer
