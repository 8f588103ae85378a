package app.gallery.main

import app.gallery.cleanup.CloseClickListener
import app.gallery.cleanup.ConfirmDeleteListener
import app.gallery.cleanup.FragmentOpenListener
import app.gallery.cleanup.PageChangeCallback
import app.gallery.cleanup.PhotoListObserver

// The preview page names its listeners in the gallery's main package; they stand in app.gallery.cleanup
internal typealias BackClickListener = CloseClickListener
typealias DeleteClickListener = ConfirmDeleteListener
internal typealias PreviewItemClickListener = FragmentOpenListener
internal typealias PreviewItemsObserver<T> = PhotoListObserver<T>
typealias PreviewPageChangeCallback = PageChangeCallback
