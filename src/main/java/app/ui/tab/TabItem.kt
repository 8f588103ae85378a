/*
 * Pairs an integer type with its media section.
 */
package app.ui.tab

import app.db.functional.MediaSection

data class TabItem(
    var type: Int,
    var payload: MediaSection
)
