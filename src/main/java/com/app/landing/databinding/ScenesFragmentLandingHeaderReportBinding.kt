/*
 * Holds the report header's views, each looked up once by id from an already inflated root. The
 * fields are never refreshed, so callers write into these same view objects for the lifetime of
 * the binding. Each field is non-null, so an id that is missing from the layout makes construction
 * throw instead of leaving a null field.
 */
package com.app.landing.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_fragment_landing_header_report (written by hand: the data-binding compiler doesn't run here). */
class ScenesFragmentLandingHeaderReportBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * layoutReport and layoutSuggest accept any ViewGroup; a view of a narrower type under any
     * other id throws ClassCastException when the binding is built.
     */
    @JvmField val layoutReport: ViewGroup = root.findViewById(R.id.layout_report)
    @JvmField val tvNetworkName: TextView = root.findViewById(R.id.tv_network_name)
    @JvmField val tvSpeed: TextView = root.findViewById(R.id.tv_speed)
    @JvmField val tvDownloadSpeed: TextView = root.findViewById(R.id.tv_download_speed)
    @JvmField val tvReceived: TextView = root.findViewById(R.id.tv_received)
    @JvmField val tvSent: TextView = root.findViewById(R.id.tv_sent)
    @JvmField val tvTotalTraffic: TextView = root.findViewById(R.id.tv_total_traffic)
    @JvmField val tvScore: TextView = root.findViewById(R.id.tv_score)
    @JvmField val tvRecord: TextView = root.findViewById(R.id.tv_record)
    @JvmField val layoutSuggest: ViewGroup = root.findViewById(R.id.layout_suggest)
    @JvmField val tvSuggest: TextView = root.findViewById(R.id.tv_suggest)
    /**
     * Tags the root with this binding, so the binding can be found again from the view.
     */
    init {
        setRootTag(root)
    }
}
