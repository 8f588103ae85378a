/*
 * Keeps one lazily created HostHolder, shared through the companion's instance.
 */
package app.widget.host.holder

import base.runtime.util.MathUtil

class HostHolder {
    companion object {
        val instance by MathUtil.CoroutineUtils.createLazy {
            HostHolder()
        }
    }

}
