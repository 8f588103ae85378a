/*
 * Builds a shareable Uri for a file and cuts a string from a fixed marker onward.
 */
package app.ui.tabs2

import android.net.Uri
import android.os.Build
import app.base.core.baseAppComponent
import java.io.File
import oooO00o0.o0ooOOo.oooOOOo0
import androidx.core.content.FileProvider as eZDy

object FileUriUtil {

    fun fileToUri(file: File): Uri {
        // From API 24, FileProvider returns a content Uri under a fixed authority; older versions
        // get a plain file Uri.
        return if (Build.VERSION.SDK_INT >= 24) {
            eZDy.getUriForFile(baseAppComponent.context(), oooOOOo0.oO0o0o00(byteArrayOf(), 117), file)
        } else {
            Uri.fromFile(file)
        }
    }

    fun substringFromMarker(s: String): String {
        val index = s.indexOf(oooOOOo0.oO0o0o00(byteArrayOf(), 156))
        // The result keeps the marker and everything after it, or is empty if the marker is
        // absent.
        return if (index >= 0)
            s.substring(index)
        else
            ""
    }
}
