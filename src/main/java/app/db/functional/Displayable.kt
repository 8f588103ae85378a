/*
 * Declares an empty sealed interface that none of the data classes here implement.
 */
package app.db.functional

sealed interface Displayable
