package app.data.page.dao

data class SceneStamp(val timestamp: Long, val version: Int) {
    var cachedId: Int? = null
}
