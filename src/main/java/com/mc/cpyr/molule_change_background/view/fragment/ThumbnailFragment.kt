/*
 * Shows a horizontal strip of thumbnail images for a region name passed in the fragment arguments,
 * with that name as the title. The shared change-background config is observed through
 * ThumbnailObserver, which receives this fragment and the region. Tapping a different thumbnail
 * marks it in the adapter, redraws the list and publishes that image's URL to the activity-scoped
 * gallery state. The layout inflated by inflateBinding must exist before initLayout casts binding.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.changebg.R
import app.folder.adapter.ThumbnailAdapter
import com.mc.cpyr.changebg.databinding.ChangeBgThumbnailFragmentBinding
import app.gallery.vm.GalleryUiState
import app.background.pager.ThumbnailObserver
import app.download.util.Logger
import app.network.api2.ImgInfo
import app.camera.vm.AgeTemplateViewModel
import app.camera.vm.ChangeBgViewModel
import app.base.frame.BaseBindingFragment
import app.base.frame.FrameController
import strings.codec.StringCodec
import oooO00o0.o0ooOOo.oooOOOo0

@Route(path = "/change/background/thumbnail")
class ThumbnailFragment : BaseBindingFragment() {

    /**
     * Scoped to the hosting activity, so every fragment of that activity shares this instance and
     * its configLiveData.
     */
    val changeBgViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgViewModel::class.java)
    }
    /**
     * Also activity-scoped, so whatever observes albumNames in the activity receives the URL
     * chosen here.
     */
    val galleryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(GalleryUiState::class.java)
    }
    /**
     * Scoped to this fragment only and handed out as its frame controller.
     */
    val ageTemplateViewModel: AgeTemplateViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(AgeTemplateViewModel::class.java)
    }
    /**
     * The adapter holds this same list, and the click handler indexes it by position, so both must
     * show the same items.
     */
    val imgList = mutableListOf<ImgInfo>()
    lateinit var thumbnailAdapter: ThumbnailAdapter
    /**
     * -1 means nothing is chosen yet, so a first tap on any position, including 0, counts as a
     * change.
     */
    var selectedIndex: Int = -1

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused.
            StringCodec.decode(byteArrayOf(), 26)
        }
    }

    override fun initLayout() {
        // Missing arguments or key yield null, which the title accepts but the assertion below
        // rejects.
        val regionType = arguments?.getString(
            oooOOOo0.oO0o0o00(
                byteArrayOf(),
                170
            )
        )
        (binding as ChangeBgThumbnailFragmentBinding).titleText.text = regionType
        // The region is required from here on.
        regionType!!
        Logger.get().i(
            oooOOOo0.oO0o0o00(
                byteArrayOf(),
                96
            ) + regionType
        )
        // The observation is tied to this fragment's lifecycle and stops when it is destroyed.
        changeBgViewModel.configLiveData.observe(
            this,
            ThumbnailObserver(this, regionType)
        )
        thumbnailAdapter = ThumbnailAdapter(imgList)
        (binding as ChangeBgThumbnailFragmentBinding).thumbnailList.apply {
            adapter = thumbnailAdapter
            layoutManager = LinearLayoutManager(requireContext(),
                LinearLayoutManager.HORIZONTAL, false)
        }
        thumbnailAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View, position: Int) {
                Logger.get().i(
                    oooOOOo0.oO0o0o00(
                        byteArrayOf(),
                        250
                    ) + position
                )
                // A tap on the already selected item does nothing. With selectedIndex 2, tapping 2
                // is skipped; tapping 4 sets both positions to 4, redraws, and posts
                // imgList[4].url.
                if (selectedIndex != position) {
                    (adapter as ThumbnailAdapter).selectedPosition = position
                    selectedIndex = position
                    // A full refresh redraws both the old and the new highlighted rows.
                    adapter.notifyDataSetChanged()
                    galleryViewModel.albumNames.setValue(imgList[position].url)
                }
            }
        })
    }

    override fun getFrameController(): FrameController {
        return ageTemplateViewModel
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The view is inflated unattached (false), since a fragment's view is attached by the
        // fragment framework.
        return DataBindingUtil.inflate<ChangeBgThumbnailFragmentBinding>(
            inflater,
            R.layout.change_bg_thumbnail_fragment, container, false, null
        )
    }
}
