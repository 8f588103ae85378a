package app.image.log

import app.net.api.ValueHolder
import support.text.StringDecoder

internal class ConsoleLogger : ValueHolder<LogSink>(), LogSink {
	var enabled = true

	override fun log(
		priority: Int,
		tag: String,
		message: String,
		throwable: Throwable?,
	) {
		if (enabled) value?.log(
			priority,
			tag,
			message,
			throwable,
		)
	}

	companion object {
		init {
			// Decodes a string when the class loads; the result is not kept.
			StringDecoder.decode(byteArrayOf(), 90)
		}

		val instance by lazy { ConsoleLogger() }
	}
}
