package app.gallery.listener

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCaptureException
import app.base.data.local.store.kv.KeyValueStore
import app.strings.ByteStringDecoder
import app.router.core.api.launcher.Router
import app.toast.ToastUtil
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import java.io.File
import support.core.util.net.UriFiles
import support.text.StringDecoder
import vendor.camera.core.ImageCapture

class SaveImageCallback(val fragment: MagnifierFragment, val photoFile: File) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(result: ImageCapture.OutputFileResults) {
        val path: Uri = result.savedUri ?: Uri.fromFile(photoFile)
        // lazily create the shared store
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore(null)
        }
        val store = KeyValueStore.instance!!
        store.put(StringDecoder.decode(byteArrayOf(), 64), 1)
        val key = StringDecoder.decode(byteArrayOf(), 23)
        store.put(key, path)
        Log.d(fragment.logTag, path.path.toString())
        // add local gallery
        val map = MimeTypeMap.getSingleton()
        val fileExtension = UriFiles.toFile(path).name.substringAfterLast('.', "")
        val mineType = map.getMimeTypeFromExtension(fileExtension)
        MediaScannerConnection.scanFile(
            fragment.requireContext(),
            arrayOf(UriFiles.toFile(path).absolutePath),
            arrayOf(mineType)
        ) { _, uri ->
            Log.d(fragment.logTag, ByteStringDecoder.decode(byteArrayOf(), 78) + uri)
        }
        MagnifierFragment.binding(fragment).previewView.postInvalidate()
        MagnifierFragment.getCameraControl(fragment).setTorchEnabled(false)
        Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 139))
            .navigation()
    }

    override fun onError(e: ImageCaptureException) {
        Log.e(fragment.logTag, ByteStringDecoder.decode(byteArrayOf(), 188) + e.message, e)
        ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 79) + e.message)
    }
}
