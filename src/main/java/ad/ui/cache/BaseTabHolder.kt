/*
 * Abstract ActionListener base with no members or behaviour of its own.
 */
package ad.ui.cache

abstract class BaseTabHolder : ActionListener
