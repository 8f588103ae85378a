/*
 * Holds a ConnectInfo created only when serviceLazy is first read.
 */
package app.security

import app.feature.scenes.security.source.checks.ConnectInfo

/**
 * 懒加载持有 ConnectInfo 实例
 */
class SecurityHolder {
    val serviceLazy = lazy { ConnectInfo() }
}
