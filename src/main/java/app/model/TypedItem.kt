package app.model

import app.db.functional.MediaSection

/**
 * An entry of the WeChat/QQ page's file menu (pictures, videos, documents): its group type, icon, title and text, and
 * the scanned group of that type once the scan has found it. In no file under any name: written from its callers
 * (TxCleanFragment, CleanupMenuAdapter, JunkSectionContainer, ItemClickHandler).
 */
class TypedItem(var type: Int, var flags: Int, var title: String, var body: String) {
    var metadata: MediaSection? = null
}
