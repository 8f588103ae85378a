/*
 * Output end that ConsoleLogger forwards each enabled log call to.
 */
package app.image.log

internal interface LogSink {
	fun log(
		priority: Int,
		tag: String,
		message: String,
		throwable: Throwable?,
	)
}
