/*
 * Declares NullNewsCallback, an empty ConsoleStore implementation with no members of its own.
 */
package app.news.callback

class NullNewsCallback : ConsoleStore {
}
