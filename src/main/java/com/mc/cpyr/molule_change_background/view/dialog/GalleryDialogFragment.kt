/*
 * A full-screen dialog for picking an image from the device gallery, grouped by folder. When the
 * activity is ready, it shows a banner ad and reads its arguments. It then asks for permission and
 * has GalleryViewModel load images, and binds a three-column grid whose ChangeBgAdapter is
 * refilled from the view model's images LiveData. Tapping the folder selector drops down the
 * folder popup, dims the window and flips the arrow. Picking a folder writes that folder's items
 * into the same images LiveData, so the grid refreshes through its one observer, and the popup's
 * dismissal turns the arrow back.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.dialog.BaseDialogFragment
import ads.banner.loader.BannerAdLoader
import app.folder.adapter.AdSourceConsumer as GalleryAdListener
import app.folder.adapter.ChangeBgAdapter
import app.folder.adapter.FolderAdapter
import app.folder.adapter.GridSpacingDecoration
import app.main.modules.changebg.databinding.FragmentGalleryBinding
import app.network.request2.RequestOptions as GalleryImage
import app.network.request2.Payload
import app.bgchange.share.ShareListObserver as FolderListObserver
import app.bgchange.share.GalleryItemClickListener
import app.bgchange.share.GallerySpanSizeLookup
import app.popup.FolderPopupWindow
import app.popup.FolderPopupWindow.DismissListener as OnPopupDismissListener
import app.gallery.vm.GalleryUiState
import app.gallery.vm.GalleryViewModel
import app.download.util.Logger as LogHelper
import com.mc.cpyr.common.util.PermissionHelper
import app.debug.EventDispatcher as EventTracker
import support.text.StringDecoder
import app.wallpaper.detail.util.dpToPx
import codec.text.TextDecoder

/*
 *  @描述：    相册选择对话框
 */

@Route(path = "/change/background/gallery")
class GalleryDialogFragment : BaseDialogFragment(), OnPopupDismissListener,
    FolderAdapter.OnFolderClickListener {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 12)
        }

        /**
         * Builds the dialog with one string value stored in its arguments Bundle, which
         * onActivityCreated reads back later.
         */
        fun newInstance(value: String): GalleryDialogFragment {
            val args = Bundle()
            args.putString(StringDecoder.decode(byteArrayOf(), 226), value)

            val fragment = GalleryDialogFragment()
            fragment.setArguments(args)

            return fragment
        }
    }

    private lateinit var binding: FragmentGalleryBinding
    private var gridDecoration: GridSpacingDecoration? = null
    var adapter: ChangeBgAdapter? = null
    /**
     * Handed to ChangeBgAdapter when the adapter is built, so it starts as that adapter's backing
     * list.
     */
    private var items: MutableList<GalleryImage> = ArrayList()
    var pageType = 0
    var position = 0
    var albumPath: String? = null
    var albumName: String? = null
    var popupWindow: FolderPopupWindow? = null
    /**
     * Decides what the back button does: null or empty pops the fragment back stack, anything else
     * dismisses the dialog.
     */
    var folderName: String? = ""

    /**
     * Scoped to this fragment, so it lives and dies with the dialog, while uiState is scoped to
     * the activity and shared with anything else that asks the activity's provider for it.
     */
    val galleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    }

    val uiState by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(GalleryUiState::class.java)
    }

    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, and the height below uses it too.
     */
    override fun getLayoutWidth(): Int = -1

    override fun getLayoutHeight(): Int = -1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 186))
        // attachToRoot is false because the dialog attaches the returned root view itself.
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        BannerAdLoader.getInstance().showBannerInView(
            StringDecoder.decode(byteArrayOf(), 247),
            binding.adContainer,
            this,
            GalleryAdListener
        )

        binding.backButton.setOnClickListener {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 58))
            if (folderName.isNullOrEmpty()) {
                getFragmentManager()?.popBackStack()
            } else {
                dismiss()
            }
        }

        binding.folderSelector.setOnClickListener {
            // A new observer is added each time the selector is tapped, and each one feeds album
            // lists through FolderListObserver bound to this fragment.
            galleryViewModel.albums.observe(viewLifecycleOwner, FolderListObserver<Any>(this))
            popupWindow?.let { popup ->
                popup.showAsDropDown(binding.titleBar, 0, 0)

                // Setting alpha to 0.7 on the activity window's attributes dims the whole activity
                // behind the popup.
                val window = requireActivity().window
                val params = window.attributes
                params.alpha = 0.7f
                requireActivity().window.attributes = params

                // Turns the arrow upside down over 300 ms; onDismiss animates it back to 0
                // degrees.
                ViewCompat.animate(binding.arrowIcon).apply {
                    setDuration(300)
                    rotation(-180f)
                    start()
                }
            }
        }
        // A missing int key yields 0. The string reads fall back to an empty string when a key is
        // absent or maps to null.
        arguments?.let {
            pageType = it.getInt(StringDecoder.decode(byteArrayOf(), 225))
            position = it.getInt(StringDecoder.decode(byteArrayOf(), 195))
            albumPath = it.getString(StringDecoder.decode(byteArrayOf(), 80), "")
            albumName = it.getString(StringDecoder.decode(byteArrayOf(), 136), "")
            folderName = it.getString(TextDecoder.decode(byteArrayOf(), 168), "")
        }

        // The callback gets a boolean: true starts the image load, false only shows a short toast.
        PermissionHelper.request(
            fragment = this,
            permissions = arrayOf(),
            onGranted = {
                if (it) {
                    galleryViewModel.loadImages()
                } else {
                    Toast.makeText(
                        requireContext(),
                        TextDecoder.decode(byteArrayOf(), 191),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        )

// 🔥 这里传 Fragment 的 viewLifecycleOwner，不是 Activity！
        adapter = ChangeBgAdapter(items, viewLifecycleOwner)

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false).apply {
                // The lookup is given this fragment so it can decide per position how many of the
                // three columns an item spans.
                spanSizeLookup = GallerySpanSizeLookup(this@GalleryDialogFragment)
            }
            // The spacing is 8 dp converted to pixels for the current screen density.
            gridDecoration = GridSpacingDecoration(requireContext().dpToPx(8f), true)
            addItemDecoration(gridDecoration!!)
            adapter = this@GalleryDialogFragment.adapter
            this@GalleryDialogFragment.adapter?.setOnItemClickListener(GalleryItemClickListener(this@GalleryDialogFragment))
        }

// 🔥 必须绑定当前 Fragment 的生命周期！！！
        galleryViewModel.images.observe(viewLifecycleOwner, Observer { list ->
            adapter?.setList(list)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called from the popup's dismiss listener, so the arrow resets however the popup closes.
     */
    override fun onDismiss() {
        ViewCompat.animate(binding.arrowIcon).apply {
            setDuration(300)
            rotation(0f)
            start()
        }
    }

    /**
     * Logs the folder label, then pushes the folder's items through images, which reaches the
     * adapter via the observer set in onActivityCreated. It also updates the title text and closes
     * the popup.
     */
    override fun onFolderSelected(folder: Payload) {
        LogHelper.instance().log(StringDecoder.decode(byteArrayOf(), 66) + folder.label)
        // setValue has to run on the main thread, and it notifies active observers straight away.
        galleryViewModel.images.setValue(folder.items)
        binding.folderNameText.text = folder.label
        popupWindow?.dismiss()
    }
}
