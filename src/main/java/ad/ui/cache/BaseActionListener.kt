/*
 * Abstract base implementing ActionListener, leaving onAction for concrete subclasses to define.
 */
package ad.ui.cache

abstract class BaseActionListener : ActionListener
