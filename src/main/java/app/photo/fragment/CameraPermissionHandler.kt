/*
 * Runs when a camera permission request returns for a CameraPreviewFragment. On grant it releases
 * the presenter, passes the presenter's size values into the renderer's previewLayoutState, and
 * attaches a new CainTextureView wired to the fragment's surface listener. On denial it shows a
 * toast and finishes the host activity.
 */
package app.photo.fragment

import android.widget.Toast
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment
import com.mc.cpyr.module_photo.widget.CainTextureView
import kotlin.jvm.internal.Lambda
import app.debug.EventDispatcher as ConfigWrapper
import app.download.util.Logger
import app.strings.ByteStringDecoder

/**
 * 相机权限结果回调：授权后初始化相机预览并添加预览视图，否则提示并关闭页面。
 */
class CameraPermissionHandler(
  val fragment: CameraPreviewFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {

  override fun invoke(isGranted: Boolean) {
    ConfigWrapper.instance.log(ByteStringDecoder.decode(byteArrayOf(), 152))

    if (isGranted) {
      ConfigWrapper.instance.log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 2))
      Logger.getInstance().log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 150))

      // The presenter is released before its orientation and size getters are read.
      fragment.presenter.release()
      // 旋转 90/270 度时交换宽高
      val (width, height) = fragment.presenter.let {
        if (it.getOrientation() == 90 || it.getOrientation() == 270) {
          it.getVolume() to it.getDuration()
        } else {
          it.getDuration() to it.getVolume()
        }
      }
      fragment.renderer.previewLayoutState.apply {
        videoWidth = width
        videoHeight = height
        // Layout is recomputed only after the view has a measured size; while viewWidth or
        // viewHeight is still zero, only the video size is stored.
        if (viewWidth != 0 && viewHeight != 0) {
          calculate()
          applyLayout()
        }
      }

      // A new texture view is created on every grant and replaces the fragment's earlier
      // textureView reference.
      fragment.textureView = CainTextureView(fragment.requireContext())
      fragment.binding.previewContainer.addView(fragment.textureView)
      fragment.textureView.surfaceTextureListener = fragment.surfaceTextureListener
    } else {
      ConfigWrapper.instance.log(ByteStringDecoder.decode(byteArrayOf(), 182))
      Toast.makeText(fragment.requireContext(), ByteStringDecoder.decode(byteArrayOf(), 204), Toast.LENGTH_SHORT).show()
      // The preview cannot run without the permission, so the host activity is closed.
      fragment.requireActivity().finish()
    }
  }
}
