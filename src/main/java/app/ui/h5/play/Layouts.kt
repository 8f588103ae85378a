package app.ui.h5.play

import cn.dsiandroidro.tedctsvoltage.R

/** The H5 play module's layout ids, as its DataBinderMapperImpl names them. */
object Layouts {
    @JvmField val layout_h5_draw_ep = R.layout.layout_h5_draw_ep
}
