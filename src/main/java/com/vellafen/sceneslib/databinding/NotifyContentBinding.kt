/*
 * Holds typed references to the notification list page's views: the title bar, a Lottie animation,
 * a content view, the select-all button and icon, the list, the clean button and the empty view.
 * Each view is found by id once at construction, in declaration order. The root is tagged after
 * all of them are found.
 */
package com.vellafen.sceneslib.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar

/** Binding of layout notify_fragment_content, the notification cleaner's list page (written by hand). */
class NotifyContentBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The generic findViewById is cast to NewTitleBar at this call. A view of another class under
     * this id throws ClassCastException during construction.
     */
    @JvmField val titleBar: NewTitleBar = root.findViewById(R.id.title_bar)
    @JvmField val animView: LottieAnimationView = root.findViewById(R.id.anim_view)
    @JvmField val contentView: View = root.findViewById(R.id.content_view)
    @JvmField val btnSelectAll: View = root.findViewById(R.id.btn_select_all)
    @JvmField val ivSelectAll: ImageView = root.findViewById(R.id.iv_select_all)
    @JvmField val rvList: RecyclerView = root.findViewById(R.id.rv_list)
    @JvmField val btnClean: View = root.findViewById(R.id.btn_clean)
    @JvmField val emptyView: View = root.findViewById(R.id.empty_view)

    /**
     * Runs last, so a failed lookup above stops construction before the root is tagged.
     */
    init {
        setRootTag(root)
    }
}
