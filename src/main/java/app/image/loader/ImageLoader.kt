package app.image.loader

/** The image loader's name at most callers: the same class as [AudioItemClickListener]. */
typealias ImageLoader = AudioItemClickListener
