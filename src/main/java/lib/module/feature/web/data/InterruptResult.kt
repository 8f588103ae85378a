package lib.module.feature.web.data

/** What a WebViewInterruptServer answers for a URL that it takes over (none does here). */
class InterruptResult
