package com.app.core.data.model

/** The weather widgets' name for the app's saved record (key and JSON). */
typealias AdRecord = app.core.db.AdRepository.AdRecord
