package app.link.router

import cn.dsiandroidro.tedctsvoltage.R

/** The web pages module's layout ids, as its DataBinderMapperImpl names them. */
object PipeIds {
    @JvmField val pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web
    @JvmField val pi__layout_web = R.layout.pi__layout_web
    @JvmField val pi__layout_web_embed = R.layout.pi__layout_web_embed
    @JvmField val pi__layout_web_toolbar = R.layout.pi__layout_web_toolbar
}
