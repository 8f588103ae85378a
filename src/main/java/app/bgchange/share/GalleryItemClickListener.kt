/*
 * Handles a tap on a gallery image by logging the position and storage path, recording an event,
 * then loading a reward ad. The selected image is acted on only when the ad callback reports a
 * non-null status whose ordinal is 6. Without a folder name, it opens a routed page carrying the
 * fragment's page type, position, album data and image path, then finishes the host activity. With
 * a folder name, it writes the path into the fragment's shared UI state and dismisses the dialog.
 */
package app.bgchange.share

import android.os.Environment
import android.view.View
import app.ads.reward.RewardAdLoader as AdDialogHelper
import com.alibaba.android.arouter.launcher.ARouter
import app.data.remote.config.ConfigWrapper
import app.download.util.Logger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import support.text.StringDecoder

/**
 * 点击item后展示广告, 按广告状态处理所选图片
 */
class GalleryItemClickListener(
    val fragment: GalleryDialogFragment
) : com.chad.library.adapter.base.listener.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Logger.DEFAULT.i(StringDecoder.decode(byteArrayOf(), 61) + position)
        Logger.DEFAULT.i(StringDecoder.decode(byteArrayOf(), 126) + Environment.getExternalStorageDirectory().absolutePath)
        ConfigWrapper.instance.record(StringDecoder.decode(byteArrayOf(), 106))
        val viewModel = fragment.galleryViewModel
        // Requires images to be loaded and position in range, since a null list or bad index
        // throws here.
        val requestOptions = viewModel.images.value!![position]
        // An image without a tag is passed on as an empty path.
        val imgPath = requestOptions.tag ?: ""
        AdDialogHelper.instance.loadRewardAd(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 161),
            fragment.childFragmentManager
        ) { status ->
            if (status != null && status.ordinal == 6) {
                // A null folder name and an empty one both take the navigation branch.
                if (fragment.folderName.isNullOrEmpty()) {
                    val activity = fragment.requireActivity()
                    if (!activity.isFinishing) {
                        ARouter.getInstance()
                            .build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 52))
                            .withInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 56), fragment.pageType)
                            .withInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 163), fragment.position)
                            .withString(StringDecoder.decode(byteArrayOf(), 250), fragment.albumPath)
                            .withString(StringDecoder.decode(byteArrayOf(), 131), fragment.albumName)
                            .withString(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 11), imgPath)
                            .navigation()
                        fragment.requireActivity().finish()
                    }
                } else {
                    fragment.uiState.albumPaths.value = imgPath
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}
