package app.welcome.confirm

/** The first consent dialog that the permission flow shows: the welcome consent dialog (its binding is ConfirmBinding). */
typealias ConfirmDialog = WelcomeConfirmDialog
