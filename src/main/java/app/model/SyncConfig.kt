package app.model

/**
 * A junk category of the clean screens' list (TimeRange.configs, area CL's JunkClassifyAdapter): its name, its size
 * and whether it is picked for cleaning. In no file under any name: written from its callers.
 */
class SyncConfig(var label: String? = null, var updatedAt: Long = 0L, var enabled: Boolean = false)
