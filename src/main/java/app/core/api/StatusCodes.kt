/*
 * Four read-only integer properties; AppSdk defaults all four to zero.
 */
package app.core.api

interface StatusCodes {
    val level: Int
    val mode: Int
    val type: Int
    val versionCode: Int
}
