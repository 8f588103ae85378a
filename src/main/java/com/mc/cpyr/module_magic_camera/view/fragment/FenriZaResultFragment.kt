/*
 * Runs the face-result screen. It waits for a successful face crop from CameraData.faceResult,
 * builds a horizontal list of style items from it, and shows a blurred copy of the face while a
 * styled picture is requested. When the view model delivers the picture, it replaces the blur. The
 * tapped style is marked by setting exactly one item's flipped flag, and that flag, not
 * selectedPosition, is what uploadSelected, the download button and the picture observer use to
 * find the current style. The companion functions take the fragment as host and work on its
 * binding, faceCrop, frames and view model. Both back press and the back icon open the save dialog
 * instead of leaving the screen.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.reward.RewardAdLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.core.AppComponentHolder
import com.bumptech.glide.RequestManager as GlideRequests
import app.common.lib.base.arch.data.Resource
import com.bumptech.glide.Glide
import app.ads.reward.RewardAdLoader as FeedAdLoader
import app.redpacket.util.startPulseAnimation
import com.mc.cpyr.lib_common.dialog.DialogManager as DialogHelper
import app.base.frame.BaseBindingFragment
import app.base.frame.FrameController as BaseViewModel
import face.storage.FaceTypeManager as CameraData
import app.contact.parcel.FaceCrop
import app.ads.dialog.MagicTipsDialog as CheckFaceTipsDialog
import app.camera.vm.FenriZaResultViewModel
import app.camera.vm.reqSwapGender
import app.camera.vm.requestCartoonPic
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.R
import vision.face.frame.DetectFrame as StyleItem
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentResultBinding
import com.mc.cpyr.module_magic_camera.util.BlurHelper
import app.magic.camera.result.ui.MagicResultLoader as StyleProvider
import app.fenriza.result.adapter.MagicResultAdapter as StyleAdapter
import com.mc.cpyr.module_magic_camera.view.dialog.SaveDialog
import com.mc.cpyr.module_magic_camera.view.dialog.TipsDialog
import app.stats.sdk.api.config.SwitchConfig as StatConfig
import app.debug.EventDispatcher as Docker
import com.tencent.mmkv.MMKV
import es.dmoral.toasty.Toasty

@Route(path = "/magic/camera/result")
class FenriZaResultFragment : BaseBindingFragment() {

    /**
     * Default MMKV instance; it is read only in the face-result observer, to decide whether a
     * reward ad is shown.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * Null until faceResult delivers a success with a bitmap; its readers fall back to an empty
     * base64, BACK_CHILDHOOD or an empty type string when it is null.
     */
    private var faceCrop: FaceCrop? = null

    /**
     * Assigned in initLayout after the faceResult observer is registered; touching it before that
     * assignment throws.
     */
    private lateinit var adapter: StyleAdapter
    /**
     * Items carry mutable state: flipped marks the current style and result holds its generated
     * snapshot, so mutating an item is seen by both this list and the adapter.
     */
    private var frames: List<StyleItem> = ArrayList()

    /**
     * Starts at 1 and is overwritten on every tap; it is read only inside the item click listener.
     */
    private var selectedPosition = 1

    /**
     * Lazy, so the DialogHelper is created only when the first dialog is shown.
     */
    private val redPacketLazy = lazy { DialogHelper(this) }

    private val redPacket get() = redPacketLazy.value

    /**
     * NewInstanceFactory means FenriZaResultViewModel is built through a no-argument constructor
     * and scoped to this fragment.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FenriZaResultViewModel::class.java)
    }

    val resultViewModel: FenriZaResultViewModel by viewModelLazy

    override fun initLayout() {
        Docker.click(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 248))
        CameraData.session.report(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 8))
        ARouter.getInstance().inject(this)
        // Audit mode only decides which label the generate button shows; both branches then start
        // the same pulse animation.
        if (StatConfig.isAuditMode()) {
            (requireBinding() as MagicFragmentResultBinding).layoutContent.btnGenerate.text =
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 182)
        } else {
            (requireBinding() as MagicFragmentResultBinding).layoutContent.btnGenerate.text =
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 182)
        }
        (requireBinding() as MagicFragmentResultBinding).layoutContent.btnGenerate.startPulseAnimation(this)

        // Failures, null resources and crops without a bitmap are ignored, so faceCrop keeps its
        // previous value in those cases.
        CameraData.faceResult.observe(this, Observer<Resource<FaceCrop>?> { result ->
            if (result != null && result.isSuccess()) {
                val data = result.data
                if (data?.bitmap != null) {
                    faceCrop = data
                    showFace(this, data.bitmap)
                    // frames now points to the list built from the new crop and is handed to the
                    // adapter, replacing the list built at setup time.
                    frames = StyleProvider.buildResultList(faceCrop)
                    adapter.setList(frames)
                    (requireBinding() as MagicFragmentResultBinding).layoutContent.tvTitle.text = result.data?.type?.value
                    // The reward ad appears only when the stored boolean is false or absent, since
                    // the default is false; its callback does nothing.
                    if (!mmkv.decodeBool(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 37), false)) {
                        showAdThenCallback(this, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 113)) { }
                    }
                    // Starts a request without a tap. Its id is -1 unless an item in the new list
                    // is already flipped.
                    uploadSelected(this)
                }
            }
        })

        (requireBinding() as MagicFragmentResultBinding).layoutContent.ivBack.setOnClickListener { onSaveClick(this) }

        // faceCrop may still be null here. The adapter gets a new mutable list holding the same
        // item objects.
        frames = StyleProvider.buildResultList(faceCrop)
        adapter = StyleAdapter(frames.toMutableList())
        (requireBinding() as MagicFragmentResultBinding).layoutContent.rvStyles.adapter = adapter
        (requireBinding() as MagicFragmentResultBinding).layoutContent.rvStyles.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // Tap flow: record the tap, show loading, move the single flipped flag to the tapped item,
        // show what is known for it, update the save button, then redraw.
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            trackFaceType(this, CameraData.session.type, position)
            selectedPosition = position
            (requireBinding() as MagicFragmentResultBinding).layoutContent.groupLoading.visibility = View.VISIBLE
            // Clearing the old flag keeps at most one item flipped; for example, with item 2
            // flipped and item 0 tapped, item 2 becomes false and item 0 true.
            val selectedIndex = frames.indexOfFirst { it.flipped }
            if (selectedIndex != -1) {
                frames[selectedIndex].flipped = false
            }
            frames[position].flipped = true
            // selectedPosition was just set to position, so these read the tapped item. If ready
            // is not true, the result group is hidden and the blur is shown. If ready is true with
            // an image, that image is shown and loading is hidden. If ready is true but the image
            // is null, the blur is shown and the result group is left unchanged.
            val success = frames[selectedPosition].result?.ready
            val resultBitmap = frames[selectedPosition].result?.image
            if (success != true) {
                (requireBinding() as MagicFragmentResultBinding).layoutContent.groupResult.visibility = View.GONE
                showFace(this, faceCrop?.bitmap)
            } else if (resultBitmap != null) {
                // this style already has a result, show it directly
                (requireBinding() as MagicFragmentResultBinding).layoutContent.groupResult.visibility = View.VISIBLE
                (requireBinding() as MagicFragmentResultBinding).layoutContent.ivResult.setImageBitmap(resultBitmap)
                (requireBinding() as MagicFragmentResultBinding).layoutContent.groupLoading.visibility = View.GONE
            } else {
                showFace(this, faceCrop?.bitmap)
            }
            // A mirrored item disables saving and gets a different label; any other item
            // re-enables it.
            if (frames[selectedPosition].mirrored) {
                (requireBinding() as MagicFragmentResultBinding).layoutContent.btnSave.isEnabled = false
                (requireBinding() as MagicFragmentResultBinding).layoutContent.btnSave.text =
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 247)
            } else {
                (requireBinding() as MagicFragmentResultBinding).layoutContent.btnSave.isEnabled = true
                (requireBinding() as MagicFragmentResultBinding).layoutContent.btnSave.text =
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 209)
            }
            // A full refresh redraws both the item that lost the flag and the one that gained it.
            clickedAdapter.notifyDataSetChanged()
        }

        (requireBinding() as MagicFragmentResultBinding).layoutContent.btnSave.setOnClickListener {
            // Passes the crop's type string, or an empty one, with requiredId set to true.
            showTipsDialog(this, faceCrop?.type?.value ?: "", true)
        }

        (requireBinding() as MagicFragmentResultBinding).layoutContent.btnDownload.setOnClickListener {
            Docker.click(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 169))
            CameraData.session.report(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 38))
            // If no item is flipped, the click does nothing beyond the two reports above.
            // Otherwise a result_fail_tips toast is shown.
            val selectedIndex = frames.indexOfFirst { it.flipped }
            if (selectedIndex != -1) {
                val result = frames[selectedIndex].result
                if (result != null) {
                    val bitmap = result.image
                }
                val message = getString(R.string.result_fail_tips)
                val application = AppComponentHolder.baseAppComponent.application()
                // Uses the application context and Toasty's own info icon and colours, so the
                // toast does not depend on this fragment's context.
                Toasty.custom(
                    application, message,
                    AppCompatResources.getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor), Toast.LENGTH_SHORT,
                    true, true
                ).show()
            }
        }

        (requireBinding() as MagicFragmentResultBinding).layoutContent.btnGenerate.setOnClickListener {
            Docker.click(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 43))
            CameraData.session.report(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 134))
            // The upload starts before the reward ad and does not wait for it, because the ad
            // callback is empty.
            uploadSelected(this)
            showAdThenCallback(this, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 15)) { }
        }

        // the generated picture arrives as base64
        resultViewModel.picResult.observe(this, Observer<String?> { base64 ->
            if (!base64.isNullOrEmpty()) {
                // decodeByteArray returns null for bytes that are not an image. The flipped item
                // then stores Snapshot(true, null), and a later tap on it takes the
                // ready-but-no-image branch.
                val bytes = Base64.decode(base64, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val selectedIndex = frames.indexOfFirst { it.flipped }
                if (selectedIndex != -1) {
                    // Storing the snapshot on the flipped item lets a later tap on that style show
                    // it without a new request.
                    frames[selectedIndex].result = StyleItem.Snapshot(true, bitmap)
                }
                (requireBinding() as MagicFragmentResultBinding).layoutContent.ivResult.setImageBitmap(bitmap)
                (requireBinding() as MagicFragmentResultBinding).layoutContent.groupResult.visibility = View.VISIBLE
                // Returning here skips the next line; only a null or empty value makes the loading
                // group visible.
                return@Observer
            }
            (requireBinding() as MagicFragmentResultBinding).layoutContent.groupLoading.visibility = View.VISIBLE
        })

        // Shows an ad into flAdContainer with empty extras and an empty callback.
        FeedAdLoader.instance.showAd(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 116),
            (requireBinding() as MagicFragmentResultBinding).layoutContent.flAdContainer,
            this,
            adkit.render.defaults.AdEmptyExtras()
        ) { }

        // Bound to this fragment's lifecycle and created enabled, so back presses go to the save
        // dialog while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSaveClick(this@FenriZaResultFragment)
            }
        })
    }

    /**
     * The message argument is ignored. Loading is hidden and a check-face tips dialog is shown
     * instead.
     */
    override fun showInfoToast(message: String) {
        (requireBinding() as MagicFragmentResultBinding).layoutContent.groupLoading.visibility = View.GONE
        val title = getString(R.string.loading_check_face_tips_title)
        val subTitle = getString(R.string.loading_check_face_tips_sub_title)
        val dialog = CheckFaceTipsDialog.newInstance(title, subTitle)
        redPacket.show(dialog, parentFragmentManager, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 71)) {
            // -3 closes the page
            if (it == -3) {
                // Only the -3 result finishes the activity; any other result just closes the
                // dialog.
                requireActivity().finish()
            }
        }
    }

    /**
     * Hands resultViewModel to the base fragment as its FrameController.
     */
    override fun getFrameController(): BaseViewModel = resultViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        MagicFragmentResultBinding.inflate(inflater, container, false)

    companion object {

        // Blurs the bitmap on the calling thread: invokeAll blocks until every task of a pass
        // finishes, so this returns only after both passes. A null bitmap does nothing. Loading is
        // made visible here and not hidden.
        private fun showFace(host: FenriZaResultFragment, bitmap: Bitmap?) {
            if (bitmap != null) {
                (host.requireBinding() as MagicFragmentResultBinding).layoutContent.groupLoading.visibility = View.VISIBLE
                val blurHelper = BlurHelper(bitmap)
                val imageView = (host.requireBinding() as MagicFragmentResultBinding).layoutContent.ivResult
                val requests = Glide.with(imageView) as GlideRequests
                val source = blurHelper.source
                val radius = 40f
                val width = source.width
                val height = source.height
                // One int per pixel, e.g. 1080 by 1440 gives 1,555,200 ints, which is about 6.2
                // MB.
                val pixels = IntArray(width * height)
                source.getPixels(pixels, 0, width, 0, 0, width, height)
                val threadCount = BlurHelper.THREAD_COUNT
                // two passes over the pixels, each split across the executor threads
                val firstPassTasks = ArrayList<BlurHelper.BlurProcess.BlurTask>(threadCount)
                val secondPassTasks = ArrayList<BlurHelper.BlurProcess.BlurTask>(threadCount)
                for (i in 0 until threadCount) {
                    // Index i picks this task's share of THREAD_COUNT, and the last argument
                    // selects pass 1 or pass 2; radius 40f becomes 40.
                    firstPassTasks.add(BlurHelper.BlurProcess.BlurTask(pixels, width, height, radius.toInt(), threadCount, i, 1))
                    secondPassTasks.add(BlurHelper.BlurProcess.BlurTask(pixels, width, height, radius.toInt(), threadCount, i, 2))
                }
                val blurred: Bitmap? = try {
                    // The second pass starts only after the first pass is complete, because both
                    // work in place on the same pixels array.
                    BlurHelper.EXECUTOR.invokeAll(firstPassTasks)
                    BlurHelper.EXECUTOR.invokeAll(secondPassTasks)
                    Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
                } catch (e: InterruptedException) {
                    // On interruption, blurred is null and that null is stored and given to Glide.
                    null
                }
                blurHelper.result = blurred
                requests.asBitmap().load(blurred)
                    .into((host.requireBinding() as MagicFragmentResultBinding).layoutContent.ivResult)
            }
        }

        // Sends the crop to the view model call chosen by face type. MALE ignores the id, and
        // types other than the four listed send nothing. With no crop, the call is
        // changeAgePic(-1, ""), because of the fallbacks.
        private fun uploadSelected(host: FenriZaResultFragment) {
            val base64FaceData = host.faceCrop?.base64 ?: ""
            val type = host.faceCrop?.type ?: FaceType.BACK_CHILDHOOD
            // The id is the flipped item's timestamp, e.g. with item 2 flipped it is
            // frames[2].timestamp; with none flipped it is -1L.
            val id = host.frames.indexOfFirst { it.flipped }.takeIf { it != -1 }?.let { host.frames[it].timestamp } ?: -1L

            with(host.resultViewModel) {
                when (type) {
                    FaceType.BACK_CHILDHOOD, FaceType.FRONT_CHILDHOOD -> {
                        changeAgePic(id, base64FaceData)
                    }
                    FaceType.MALE -> {
                        launch(kotlinx.coroutines.Dispatchers.IO) { requestCartoonPic(base64FaceData) }
                    }
                    FaceType.FEMALE -> {
                        launch(kotlinx.coroutines.Dispatchers.IO) { reqSwapGender(id, base64FaceData) }
                    }

                    else -> {

                    }
                }
            }
            (host.requireBinding() as MagicFragmentResultBinding).layoutContent.groupLoading.visibility = View.GONE
        }

        private fun showAdThenCallback(host: FenriZaResultFragment, type: String, callback: () -> Unit) {

            // The callback runs from inside loadRewardAd's lambda, using the child fragment
            // manager.
            RewardAdLoader.instance.loadRewardAd(type, host.childFragmentManager) { callback() }

        }

        // Puts the crop's type string, which may be null, into the dialog arguments and shows the
        // dialog on the parent fragment manager.
        private fun onSaveClick(host: FenriZaResultFragment) {
            val type = host.faceCrop?.type?.value

            val dialog = SaveDialog().apply {
                arguments = Bundle().apply {
                    putString(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 60), type)
                }
            }
            host.redPacket.show(dialog, host.parentFragmentManager,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 97)) { }
        }

        // Passes the type and requiredId flag to TipsDialog through its arguments.
        private fun showTipsDialog(host: FenriZaResultFragment, type: String, requiredId: Boolean) {

            val dialog = TipsDialog().apply {
                arguments = Bundle().apply {
                    putString(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 48), type)
                    putBoolean(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 235), requiredId)
                }
            }
            host.redPacket.show(dialog, host.parentFragmentManager,
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 130)) { }
        }

        // Sends one click event per known type and index pair. FRONT_CHILDHOOD covers 0 to 4,
        // BACK_CHILDHOOD 0 to 3, MALE only 1 and FEMALE 1 to 2. Any other pair, such as MALE at
        // index 0, sends nothing.
        private fun trackFaceType(own: FenriZaResultFragment, type: FaceType, index: Int) {
            when(type) {
                FaceType.FRONT_CHILDHOOD -> {

                    when (index) {
                        0 -> Docker.click(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 107))
                        1 -> Docker.click(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 172))
                        2 -> Docker.click(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 126))
                        3 -> Docker.click(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 185))
                        4 -> Docker.click(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 197))
                    }
                }
                FaceType.BACK_CHILDHOOD -> {

                    when (index) {
                        0 -> Docker.click(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 114))
                        1 -> Docker.click(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 242))
                        2 -> Docker.click(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 149))
                        3 -> Docker.click(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 117))
                    }
                }
                FaceType.MALE -> {

                    when (index) {
                        1 -> Docker.click(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 115))
                    }
                }
                FaceType.FEMALE -> {

                    when (index) {
                        1 -> Docker.click(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 9))
                        2 -> Docker.click(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 62))
                    }
                }
                else -> {

                }
            }
        }
    }
}
