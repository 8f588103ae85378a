package com.mc.cpyr.base.ad

/** The wallpaper detail's name for the helper that shows its dialogs for a result (NetworkErrorToast.sendGift). */
typealias AdHelper = app.redpacket.dialog.NetworkErrorToast
