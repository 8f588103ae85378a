/*
 * Runs its companion initializer once, when the class is first loaded.
 */
package app.lottery.ad.init

class Initializer {
    companion object {
        init {
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 200)
        }
    }
}
