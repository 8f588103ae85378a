/*
 * The outcome of a repository load: either the loaded data or an error message.
 */
package app.calendar.main.data.repository

sealed class DataResult<out T> {
    data class Success<T>(val data: T) : DataResult<T>()
    data class Failure(val errorMessage: String?) : DataResult<Nothing>()
}
