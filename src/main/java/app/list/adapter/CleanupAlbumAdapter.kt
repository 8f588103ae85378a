package app.list.adapter

/** MultiType's list adapter under the name the scene pages import (as elsewhere in the tree). */
typealias CleanupAlbumAdapter = com.drakeet.multitype.MultiTypeAdapter
