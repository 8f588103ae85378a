package app.ui.widget.tabs

/** The wallpaper home's name for material's tab/pager mediator. */
typealias TabMediator = com.google.android.material.tabs.TabLayoutMediator
