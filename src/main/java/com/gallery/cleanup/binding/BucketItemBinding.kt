package com.gallery.cleanup.binding

/** The album row's binding under the name the album list uses. */
typealias BucketItemBinding = app.gallery.cleanup.databinding.BucketItemBinding
