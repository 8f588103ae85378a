package com.mc.cpyr.base.frame

/** The wallpaper home's names for the app's binding fragment and view-model bases. */
typealias LayoutReadyListener<B> = app.base.ui.BaseLayoutFragment<B>
typealias BaseViewModel = app.base.frame.FrameController
