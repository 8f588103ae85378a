/*
 * Copies string values from an EmbedWebFragment's arguments bundle into its title, webUrl and
 * extJs fields when ARouter injects it, after looking up a SerializationService through ARouter.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
      SerializationService::class.java
    )
    // The cast throws for any other target type, and each !! throws if the fragment has no
    // arguments bundle.
    val substitute = target as EmbedWebFragment
    substitute.title = substitute.arguments!!.getString(
      oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 49)
    )
    substitute.webUrl = substitute.arguments!!.getString(
      o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 107)
    )
    substitute.extJs = substitute.arguments!!.getString(
      o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 64)
    )

  }
}
