package app.cardscreen.popup

import android.graphics.Rect
import app.ui.banner.render.BannerRenderer
import ui.decor.padding.PaddedBannerRenderer

/** The card screen's banner renderer (no code in the tree; written from its caller): the ad's own view, not inset. */
class AdEventListener : BannerRenderer by PaddedBannerRenderer(Rect())
