package app.main.feature.background.view.pager

/** The change-background page's tab (BgMainFragment's items hold ChangeBgTabFragment under this name). */
typealias SearchPresenter = app.background.pager.ChangeBgTabFragment
