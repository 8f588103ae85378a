/*
 * Shows a screen with a toolbar that hosts another routed page as a child fragment. Once the
 * activity is created, ARouter fills title, webUrl and extJs from the arguments. The toolbar then
 * shows the title, and its back button closes the host activity. On a fresh start, a second route
 * is built with webUrl and extJs, and its result is added into contentLayout.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ui.AppBaseActivity
import app.base.ui.BaseLayoutFragment
import app.base.ui.LazyFragment
import com.module.pipe.web.databinding.PiLayoutWebEmbedBinding

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseLayoutFragment<PiLayoutWebEmbedBinding>() {

  @Autowired(name = "title", required = false)
  @JvmField
  var title: String? = ""
  @Autowired(name = "webUrl")
  @JvmField
  var webUrl: String? = ""
  @Autowired(name = "extJs", required = false)
  @JvmField
  var extJs: String? = ""

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PiLayoutWebEmbedBinding {
    return PiLayoutWebEmbedBinding.inflate(inflater, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Injection must run before the toolbar and route read these fields, otherwise they keep their
    // empty-string defaults.
    ARouter.getInstance().inject(this)
    binding.toolbar.title = title
    binding.toolbar.setNavigationOnClickListener {
      (activity as? AppBaseActivity)?.finish()
    }
    if (savedInstanceState != null) return // a recreated fragment keeps its restored page
    // The routed page is added as a child fragment into the content layout
    val fragment = runCatching {
      ARouter.getInstance().build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 93))
        .withString(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 135), webUrl)
        .withString(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 172), extJs)
        .navigation() }.getOrNull() as? LazyFragment ?: return
    childFragmentManager.beginTransaction()
      .add(binding.contentLayout.id, fragment, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 185))
      .commit()
  }
}
