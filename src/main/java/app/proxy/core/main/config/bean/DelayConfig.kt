package app.proxy.core.main.config.bean

/** A block of the online config (OnlineConfig.delayConfig); the console shows it whole, no member is read. In no file: written from its callers. */
class DelayConfig
