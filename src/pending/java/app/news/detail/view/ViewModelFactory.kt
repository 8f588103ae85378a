package app.news.detail.view

import app.news.config.StringTable
import oooO00o0.oo0OoOo0.oO0o000o
import oooO00o0.oo0OoOo0.oO0o0o00

class ViewModelFactory : oO0o0o00.oOOOoo0o {
    override fun <T : oO0o000o> oooOOOo0(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            return NewsSingleViewModel(StringTable()) as T
        }
        throw IllegalArgumentException(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 228)
        )
    }
}
