package junk.detail.ui.callback

import oooO00o0.oo0OoOo0.oO0o000o
import oooO00o0.oo0OoOo0.oO0o0o00

class DetailViewModelFactory : oO0o0o00.oOOOoo0o {

    override fun <T : oO0o000o> oooOOOo0(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            return ScenesViewModel() as T
        }
        throw IllegalArgumentException(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 47))
    }
}
