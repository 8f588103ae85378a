/*
 * Shows the view model's photo list in a recycler view and opens a preview page for a tapped
 * photo. initLayout starts loading images, attaches the adapter and observes the images live data,
 * which feeds each new list to the adapter. The click handler reads that same live data by
 * position, so it relies on a list having been delivered before taps arrive.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.common.lib.core.base.BaseApplication
import app.base.ui.BaseLayoutFragment
import app.base.common.lib.util.log.LogUtils
import app.photo.adapter.PhotoAdapter
import app.photo.adapter.PhotoItem
import app.ui.binding.ListItemBinding
import face.storage.FaceTypeManager as PhotoPreviewState
import app.router.lib.core.launcher.PageRouter
import app.stat.sdk.core.event.EventReporter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.launch

class PhotoFragment : BaseLayoutFragment<ViewDataBinding>() {

    companion object {
        const val defaultPosition: Int = 0
    }

    /**
     * Created on first access through a ViewModelProvider scoped to this fragment, so the instance
     * outlives configuration changes.
     */
    private val viewModel: PhotoViewModel by lazy {
        ViewModelProvider(this).get(PhotoViewModel::class.java)
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        val binding: ListItemBinding = ListItemBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        )
        return binding
    }

    override fun initLayout() {
        // Running in viewModelScope means the load is not cancelled when the fragment's view is
        // destroyed.
        viewModel.viewModelScope.launch {
            viewModel.loadImages()
        }

        val adapter = PhotoAdapter()
        (binding as ListItemBinding).recyclerView.let {
            it.setAdapter(adapter)
        }

        // Bound to viewLifecycleOwner, so updates stop with the view; each emitted list replaces
        // the adapter's contents.
        viewModel.images.observe(viewLifecycleOwner, PhotoListObserver(adapter))
        adapter.setOnItemClickListener(PhotoClickListener())

    }

    private class PhotoListObserver(private val adapter: PhotoAdapter) :
        Observer<List<PhotoItem>> {
        override fun onChanged(t: List<PhotoItem>?) {
            adapter.setList(t)
        }
    }

    private inner class PhotoClickListener : OnItemClickListener {

        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            val message = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 224) + i
            LogUtils.d(message)

            val eventName = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 131)
            EventReporter.report(eventName)

            // Position i indexes the list last posted to images, the same list handed to the
            // adapter.
            val list: List<PhotoItem> = viewModel.images.value!!
            val url = list[i].url
            // Reset the preview position before opening a photo
            PhotoPreviewState.selectedIndex = 0
            PhotoPreviewState.pendingIndex = -1
            // A null or empty URL shows a short toast and returns after the preview indexes were
            // already reset.
            if (null == url || 0 == url.length) {
                val toast = Toast.makeText(BaseApplication.baseAppComponent.context(), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 8), Toast.LENGTH_SHORT)
                toast.show()
                return
            }
            // The URL travels as a string extra under a key from the same helper call.
            PageRouter.getInstance().build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 207))
                .withString(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 177), url)
                .navigation()
        }
    }

}
