package app.search.keys.ui

/** A search word offered to the user (a hot word). */
data class SearchKey(val keyword: String = "")
