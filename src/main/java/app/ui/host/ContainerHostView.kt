/*
 * Adds nothing to BaseHostView, so all of its behavior comes from the base class.
 */
package app.ui.host

import lag.base.view.BaseHostView

class ContainerHostView : BaseHostView()
