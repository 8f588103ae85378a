package app.cleanup.appmanager.ui

/** The app manager's size page, as the listeners and the tab switch name it. */
typealias AppManagerFragment = Router

/** The use-frequency page, as its name filter and the tab switch name it. */
typealias AppFrequencyFragment = SearchPresenter
