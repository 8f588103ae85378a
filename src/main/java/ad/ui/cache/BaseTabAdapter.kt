/*
 * Abstract base that declares itself an ActionListener and adds no members.
 */
package ad.ui.cache

abstract class BaseTabAdapter : ActionListener
