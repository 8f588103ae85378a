package app.sdk.common.config

/** The online config's manager under the name that the card screen gives it (its `configData` is the manager's `entrySubject`). */
typealias ConfigCenter = app.config.RemoteConfigManager
