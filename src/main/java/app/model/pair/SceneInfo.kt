/*
 * Holds one scene's fixed identity (type, name, label, enabled) beside mutable display text,
 * category, loader callback and selection state.
 */
package app.model.pair

import com.vellafen.sceneslib.entity.SceneCategory

/**
 * The generated equals and hashCode cover every constructor property, so changing any var changes
 * them.
 */
data class SceneInfo(
    val type: Int,
    val name: String,
    val label: String,
    var path: String,
    var url: String,
    var description: String,
    var subtitle: CharSequence,
    var title: CharSequence,
    var tag: String = "",
    var loader: (() -> Unit)? = null,
    var timestamp: Long = 0L,
    var category: SceneCategory? = SceneCategory.ALL,
    var remark: CharSequence? = null,
    var selected: Boolean = false,
    val enabled: Boolean = true,
)
