package app.widget.host.holder

import common.util.core.MathUtil

class HostHolder {
    companion object {
        val instance by MathUtil.CoroutineUtils.createLazy {
            HostHolder()
        }
    }

}
