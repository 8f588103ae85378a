package junk.detail.ui.model

import app.util.ByteStrings
import oooO00o0.oo0OoOo0.oO0o000o
import oooO00o0.oo0OoOo0.oO0o0o00

class JunkDetailViewModelFactory : oO0o0o00.oOOOoo0o {

    override fun <T : oO0o000o> oooOOOo0(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(ByteStrings.decode(byteArrayOf(), 254))
    }
}
