package com.mc.cpyr.common.binder

/** The wallpaper detail's names for the ad cell and its binder. */
typealias AdItem = app.ads.camera.listener.AdItem
typealias AdItemBinder = app.ads.camera.listener.ImageItemDelegate
