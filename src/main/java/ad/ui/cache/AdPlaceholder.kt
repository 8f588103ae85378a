/*
 * Declares an empty class with no members or constructor parameters.
 */
package ad.ui.cache

class AdPlaceholder
