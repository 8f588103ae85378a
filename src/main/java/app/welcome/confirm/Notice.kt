/*
 * Holds one notice's numeric level, title, summary text and link.
 */
package app.welcome.confirm

data class Notice(
	val level: Int,
	val title: String,
	val summary: String,
	val link: String
)
