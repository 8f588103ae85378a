package com.vellafen.module.viewContainer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import scenes.guide.ui.dialog.SceneGuideBase
import app.landing.guide.adapter.LandingGuideAdapter
import core.cleanup.main.R
import core.cleanup.main.databinding.RecommendContainerBinding
import app.clean.ui.header.RecommendItemListener
import core.recycler.adapter.CleanupAlbumAdapter
import support.binding.bind

class RecommendViewContainer(context: Context) : BaseViewContainer<List<SceneGuideBase>>(context) {
    lateinit var adapter: CleanupAlbumAdapter<SceneGuideBase>
    lateinit var binding: RecommendContainerBinding

    override fun createView(context: Context): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        setView(view)
        binding = bind(view)!!
        view.layoutParams = RelativeLayout.LayoutParams(-1, -2)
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
        val data = any as List<SceneGuideBase>
        adapter.items = data
        adapter.notifyDataSetChanged()
    }
}
