package app.news.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.apiimpl.news.databinding.NewsAdTmplMediaVideoBinding
import com.app.core.common.ad.model.AppComponent
import app.ui.banner.render.BaseBannerRenderer

class NewsMediaAdHolder: BaseBannerRenderer() {
    override val iconView: ImageView?
        get() = binding?.icon

    override val titleView: TextView?
        get() = binding?.title

    var binding: NewsAdTmplMediaVideoBinding? = null

    override fun inflateContent(context: Context, group: ViewGroup, component: AppComponent): View {
        binding = NewsAdTmplMediaVideoBinding.inflate(LayoutInflater.from(context), group, false)
        return binding!!.root
    }

    override val actionView: View?
        get() = binding?.actionView
    override val containerView: ViewGroup?
        get() = binding?.container
}
