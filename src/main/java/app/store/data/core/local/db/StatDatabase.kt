package app.store.data.core.local.db

/** The online-config console's name for the app's record store, whose counts it shows (`statDao().count(key)`). In no file: written from its callers. */
typealias StatDatabase = app.core.db.AdRepository
