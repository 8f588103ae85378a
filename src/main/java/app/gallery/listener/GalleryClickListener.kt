/*
 * Starts an activity for a result with an intent aimed at the external image collection. The
 * request is tagged with the fragment's pickImageRequestCode so that its reply can be matched.
 */
package app.gallery.listener

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.strings.ByteStringDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class GalleryClickListener(val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 236), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        fragment.startActivityForResult(intent, fragment.pickImageRequestCode)
    }
}
