package ad.ui.cache

/**
 * 动作基类
 */
abstract class BaseAdAction : ActionListener
