package core.recycler.adapter

import com.drakeet.multitype.MultiTypeAdapter

/**
 * A MultiType adapter typed by the rows it holds, as RecommendViewContainer declares it. In no file under this name:
 * written from its caller; the rows' binders are registered on it as on MultiTypeAdapter.
 */
open class CleanupAlbumAdapter<T> : MultiTypeAdapter()
