package app.lifecycle3

import oooO00o0.oo0OoOo0.oOOO_2

class ForegroundState {
    companion object {
        val instance: ForegroundState by lazy { ForegroundState() }

        init {
            // decoded value is discarded
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 58)
        }
    }

    val visibleState = oOOO_2(false)
    var active = true
}
