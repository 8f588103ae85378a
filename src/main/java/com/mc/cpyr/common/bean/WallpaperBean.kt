package com.mc.cpyr.common.bean

/** The wallpaper detail's name for the wallpaper item (its fields under ContactInfo's names). */
typealias WallpaperBean = app.contact.parcel.ContactInfo
