/*
 * Wraps a vertical recycler list of SceneGuideBase entries in an inflated layout that is built
 * once during base-class construction. Rows are drawn by a LandingGuideAdapter registered on a
 * CleanupAlbumAdapter, their clicks go to a RecommendItemListener holding this container, and
 * setData later swaps the list in.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import scenes.guide.ui.dialog.SceneGuideBase
import app.landing.guide.adapter.LandingGuideAdapter
import cn.dsiandroidro.tedctsvoltage.R
import core.cleanup.main.databinding.RecommendContainerBinding
import app.clean.ui.header.RecommendItemListener
import core.recycler.adapter.CleanupAlbumAdapter
import support.binding.bind
import androidx.databinding.DataBindingUtil

class RecommendViewContainer(context: Context) : BaseViewContainer<List<SceneGuideBase>>(context) {
    lateinit var adapter: CleanupAlbumAdapter<SceneGuideBase>
    lateinit var binding: RecommendContainerBinding

    /**
     * Runs from BaseViewContainer's init, before this class's own initializers, so adapter and
     * binding are lateinit with no initial values; the base then stores the returned view again.
     */
    override fun createView(context: Context): View {
        val view =
            DataBindingUtil.inflate<RecommendContainerBinding>(LayoutInflater.from(context), R.layout.cleanup_tx_reconmend, null, false).root
        setView(view)
        binding = bind(view)!!
        view.layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val recyclerView = binding.recyclerView
        adapter = CleanupAlbumAdapter()
        adapter.register(SceneGuideBase::class, LandingGuideAdapter().apply {
            clickListener = RecommendItemListener(this@RecommendViewContainer)
        })
        recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView.adapter = adapter
        return view
    }

    fun setData(context: Context, any: Any) {
        // The cast is unchecked for element type; a value that is not a List throws
        // ClassCastException here.
        val data = any as List<SceneGuideBase>
        adapter.items = data
        // Redraws every row, since no per-item change is computed.
        adapter.notifyDataSetChanged()
    }
}
