package com.app.event.model

/** An app event posted on the EventBus: its kind and its payload. */
data class AppEvent(val type: Int, val data: Any?)
