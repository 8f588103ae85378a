package app.ui.proxy.console

import cn.dsiandroidro.tedctsvoltage.R

/** The config module's console layout ids, as its DataBinderMapperImpl names them (the layouts that are built). */
object VideoFiles {
    @JvmField val nqdt_layout_console = R.layout.nqdt_layout_console
    @JvmField val ppp_layout_console = R.layout.ppp_layout_console
    @JvmField val ppp_layout_console_list = R.layout.ppp_layout_console_list
}
