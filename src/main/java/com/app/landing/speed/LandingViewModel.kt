package com.app.landing.speed

/** The speed test's landing header's names of the scene flow's view model and its factory. */
typealias LandingViewModel = junk.detail.ui.callback.ScenesViewModel
typealias LandingViewModelFactory = junk.detail.ui.callback.DetailViewModelFactory
