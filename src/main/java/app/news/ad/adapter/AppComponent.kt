package app.news.ad.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.vellafen.api.biz.ad.entity.NativeAd

/**
 * The base of the news list's native-ad rows (no code in the tree; written from its subclasses): a row shows the
 * ad's own view in its holder's container.
 */
abstract class AppComponent : ItemViewBinder<NativeAd, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: NativeAd) {
        val container = (holder as GetTaskData1Coroutine<*>).getContainer()
        val adView = item.view ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        container.removeAllViews()
        container.addView(adView)
    }
}

/** An ad row's holder over its template's binding; the template names the container and the views that it has. */
abstract class GetTaskData1Coroutine<B : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
    val binding: B = DataBindingUtil.bind<B>(view)!!

    abstract fun getContainer(): ViewGroup

    open fun getTitle(): TextView? = null

    open fun getSummary(): TextView? = null

    open fun getImage(): ImageView? = null
}
