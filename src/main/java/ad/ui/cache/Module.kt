package ad.ui.cache

/** The feed component's module for its page presenter ([StatusViewModel]). */
class Module
