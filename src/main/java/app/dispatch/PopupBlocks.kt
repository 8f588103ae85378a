package app.dispatch

import com.tz.gg.zz.popup.ui.PopupScenesFragment

/**
 * The hosts of AdStatusResumer and AdStatusViewHider: the popup page's full-ad and end-ad steps (decompiled lambdas,
 * whose `this$0` is the page). The consumers read the page's binding through the page itself.
 */
typealias AdShowBlock = PopupScenesFragment
typealias AdRenderBlock = PopupScenesFragment
