/*
 * Shows a fixed set of sample photos in a RecyclerView and opens a route when one is tapped.
 * initLayout calls copyModel to write four raw resources into files under a per-app media folder,
 * stores their paths in the ConsoleStore photos LiveData, and a ListObserver feeds that list to
 * the PhotoAdapter. A click reads the item back from the same LiveData, resets FaceTypeManager's
 * indices and navigates with the file path as a string extra.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseLayoutFragment
import app.download.util.Logger
import face.storage.FaceTypeManager
import app.photo.R
import app.photo.adapter.PhotoAdapter
import app.photo.adapter.PhotoItem
import app.ui.binding.RecyclerBinding
import support.text.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import text.cipher.StringCipher
import java.io.File

class PhotoFragment2 : BaseLayoutFragment<RecyclerBinding>() {

    /**
     * Lazy, so the provider is first queried from initLayout, after the fragment exists; the view
     * model is scoped to this fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[ConsoleStore::class.java]
    }

    override fun initLayout() {
        //初始化模拟一些图片
        with(viewModel) {
            // Null when there is no context or no external media dir; the result of mkdir is
            // ignored and existence is checked below.
            val mediaDir = context?.externalMediaDirs?.firstOrNull()?.let {
                File(
                    it,
                    resources.getString(R.string.app_name)
                ).also { it.mkdir() }
            }
            // Fall back to the internal files dir when the media dir could not be created
            val basePath = (if (mediaDir == null || !mediaDir.exists()) context?.filesDir!! else mediaDir).path
            val dataPhoto = mutableListOf<PhotoItem>()
            val routeNan1 = File(basePath, StringCipher.decode(byteArrayOf(), 150))
            copyModel(routeNan1, R.raw.photo_model_nan1)
            val routeNv1 = File(basePath, StringCipher.decode(byteArrayOf(), 115))
            copyModel(routeNv1, R.raw.photo_model_nv1)
            val routeNv2 = File(basePath, StringCipher.decode(byteArrayOf(), 82))
            copyModel(routeNv2, R.raw.photo_model_nv2)
            val routeNan2 = File(basePath, StringCipher.decode(byteArrayOf(), 232))
            copyModel(routeNan2, R.raw.photo_model_nan2)
            dataPhoto.add(PhotoItem(routeNan1.path))
            dataPhoto.add(PhotoItem(routeNv1.path))
            dataPhoto.add(PhotoItem(routeNv2.path))
            dataPhoto.add(PhotoItem(routeNan2.path))
            photos.value = dataPhoto
        }
        val adapter = PhotoAdapter()
        binding.recyclerView.adapter = adapter
        viewModel.photos.observe(viewLifecycleOwner, ListObserver(adapter))
        adapter.setOnItemClickListener { adapter, view, position ->
            Logger.log(StringDecoder.decode(byteArrayOf(), 138) + position)
            // The position indexes the same list the adapter shows, and a null url is passed on as
            // an empty string.
            val url = viewModel.photos.value!![position].url ?: ""
            // Resets selectedIndex to 0 and pendingIndex to -1 before opening the route.
            FaceTypeManager.selectedIndex = 0
            FaceTypeManager.pendingIndex = -1
            ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 77))
                .withString(StringCipher.decode(byteArrayOf(), 104), url)
                .navigation()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding {
        // attachToParent is false because the fragment's container attaches the returned view
        // itself.
        return RecyclerBinding.inflate(inflater, container,false)
    }
}
