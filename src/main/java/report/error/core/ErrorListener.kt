/*
 * Receives a reported error with an optional tag; both arguments may be null.
 */
package report.error.core

interface ErrorListener {
    fun onError(tag: String?, e: Exception?)
}
