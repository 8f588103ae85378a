package lag.base.view

/** The base of a host view (app.ui.host.ContainerHostView); its subclass adds nothing, so neither does it. */
open class BaseHostView
