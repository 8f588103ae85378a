/*
 * Holds an always-empty names array and an enabled flag that starts false.
 */
package app.scene.anim

object Checks {
    val names = arrayOf<String>()
    var enabled = false

    init {
        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 11)
        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 129)
    }
}
