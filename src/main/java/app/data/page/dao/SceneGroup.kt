/*
 * Holds a named group with a path and an optional, nullable list of TaskItem entries.
 */
package app.data.page.dao

data class SceneGroup(val name: String, val path: String, val entries: List<TaskItem>?)
