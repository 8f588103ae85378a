package runtime.platform.callbacks

/** The clean page's one-argument callback (the list of groups found). */
typealias ActionHandler = (Any?) -> Unit

/** The clean page's two-argument callback (a group picked or dropped). */
typealias ProgressCallback = (Any, Any) -> Unit
