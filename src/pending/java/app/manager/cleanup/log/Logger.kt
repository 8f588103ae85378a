package app.manager.cleanup.log

import o00OoOOO.oOOOoo0o.oOOoooO0.oooOOOo0.oOOOoo0o.o00OoOOO.oO0OoOo0

/******************************log********************************/
private val logger = oO0OoOo0.oo00OO(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 202))

fun log(tag: String, message: String) {
    logger.oO0OoOo0("$tag $message")
}
