package app.lock.dialog

/** The charge-lock page's settings popup listener, under the name that the page gives it: CloseNewsPopup. */
typealias SettingsPopupViewListener = CloseNewsPopup
