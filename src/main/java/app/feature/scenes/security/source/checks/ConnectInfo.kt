package app.feature.scenes.security.source.checks

/** The security checks under the name that SecurityHolder gives them. */
typealias ConnectInfo = ConnectInfoService
