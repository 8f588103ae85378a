package lib.core.base

/** The base of a feature module (app.core.module.AppModule); its subclass adds nothing, so neither does it. */
open class BaseModule
