/*
 * Handles the outcome of a CameraX still capture written to photoFile. On success it records the
 * saved location in a shared key-value store and asks the media scanner to index the file so that
 * galleries can list it. It then turns the torch off and navigates to a routed page. On failure it
 * logs the error and shows a toast with its message.
 */
package app.gallery.listener

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCaptureException
import app.common.util.android.storage.kv.SharedValueHolder as KeyValueStore
import app.strings.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.toast.ToastUtil
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import java.io.File
import androidx.core.net.toFile
import support.text.StringDecoder
import androidx.camera.core.ImageCapture

class SaveImageCallback(val fragment: MagnifierFragment, val photoFile: File) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(result: ImageCapture.OutputFileResults) {
        // savedUri can be null, and then the Uri of photoFile is used instead.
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
        // toFile accepts only a file-scheme Uri. For example, shot.jpg yields jpg, and a name
        // without a dot yields an empty extension.
        val fileExtension = path.toFile().name.substringAfterLast('.', "")
        // The lookup returns null for an unknown extension.
        val mineType = map.getMimeTypeFromExtension(fileExtension)
        MediaScannerConnection.scanFile(
            fragment.requireContext(),
            arrayOf(path.toFile().absolutePath),
            arrayOf(mineType)
        ) { _, uri ->
            Log.d(fragment.logTag, ByteStringDecoder.decode(byteArrayOf(), 78) + uri)
        }
        fragment.mBinding.previewView.postInvalidate()
        // The torch is switched off after every successful save.
        fragment.cameraControl.setTorchEnabled(false)
        Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 139))
            .navigation()
    }

    override fun onError(e: ImageCaptureException) {
        Log.e(fragment.logTag, ByteStringDecoder.decode(byteArrayOf(), 188) + e.message, e)
        ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 79) + e.message)
    }
}
