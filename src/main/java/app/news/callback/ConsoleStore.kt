package app.news.callback

/** The news callback that NullNewsCallback implements (no code in the tree; written from it: it overrides nothing, so the type has no members). */
interface ConsoleStore
