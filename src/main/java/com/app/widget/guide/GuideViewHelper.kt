package com.app.widget.guide

/** The landing header's name of the guide overlay (a pointing animation placed over a view). */
typealias GuideViewHelper = app.guide.ui.GuideOverlay
