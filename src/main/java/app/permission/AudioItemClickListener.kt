package app.permission

import androidx.lifecycle.Observer
import app.db.functional.ConfigWrapper

/** Completes the preparation as soon as a non-null value is observed. */
internal class AudioItemClickListener<T>(
    private val helper: SdkPrepareHelper
) : Observer<ConfigWrapper?> {
    override fun onChanged(v: ConfigWrapper?) {
        if (v != null) {
            helper.complete(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 141))
        }
    }
}
