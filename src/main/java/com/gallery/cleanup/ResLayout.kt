package com.gallery.cleanup

/** The gallery module's layouts and drawables under the names the album list uses. */
typealias ResLayout = app.gallery.cleanup.ResLayout
typealias ResDrawable = app.gallery.cleanup.ResDrawable
