package quavilor.guide.setup

import app.ui.binding.base.BaseViewModel

class GuideSetup : BaseViewModel() {
    companion object {
        init {
            // Decoded once when the class loads; the value is not kept.
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 211)
        }
    }
}
