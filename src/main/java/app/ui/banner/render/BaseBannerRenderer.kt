package app.ui.banner.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import app.ad.nativead.model.NativeAdInfo

abstract class BaseBannerRenderer : BannerRenderer {
    
    override fun createView(context: Context, parent: ViewGroup, ad: NativeAdInfo): View {
        val view = inflateContent(context, parent, ad)
        
        val viewsToReport = mutableListOf<View>()
        
        getContainerView()?.let {
            viewsToReport.add(it)
            it.removeAllViews()
            (ad.adView.parent as? ViewGroup)?.removeAllViews()
            it.addView(ad.adView)
        }
        
        getTitleView()?.let {
            viewsToReport.add(it)
            it.text = ad.title
        }
        
        getSubtitleView()?.let {
            viewsToReport.add(it)
            it.text = ad.description
        }
        
        getDescriptionView()?.let {
            viewsToReport.add(it)
            it.text = ad.buttonText
        }
        
        getImageView()?.let {
            viewsToReport.add(it)
            ad.imageUrls?.firstOrNull()?.let { url -> ImageLoader.get().loadImage(it, url) }
        }
        
        getIconView()?.let {
            viewsToReport.add(it)
            ad.icon?.let { bitmap ->
                if (!bitmap.isRecycled) {
                    it.visibility = View.VISIBLE
                    it.setImageBitmap(bitmap)
                }
            }
        }
        
        getActionView()?.setOnClickListener(AdClickListener(ad))
        
        // Report the views once the parent is attached to a window
        if (parent.isAttachedToWindow) {
            ad.viewsByGroup?.accept(parent, viewsToReport)
        } else {
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    parent.removeOnAttachStateChangeListener(this)
                    ad.viewsByGroup?.accept(parent, viewsToReport)
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        
        return view
    }
    
    abstract fun inflateContent(context: Context, parent: ViewGroup, ad: NativeAdInfo): View
    
    open fun getIconView(): ImageView? = null
    open fun getTitleView(): TextView? = null
    open fun getSubtitleView(): TextView? = null
    open fun getDescriptionView(): TextView? = null
    open fun getActionView(): View? = null
    open fun getContainerView(): ViewGroup? = null
    open fun getImageView(): ImageView? = null
}
