/*
 * Declares an empty abstract base type that has no members or behavior.
 */
package ad.ui.cache

abstract class AbstractSubscriber
