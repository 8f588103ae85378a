package app.common.os.bundle

import android.os.Bundle

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object BundleHelper {
    @JvmStatic fun createBundle(bytes: ByteArray, key: Int, value: Any?): Bundle = Bundle()
}
