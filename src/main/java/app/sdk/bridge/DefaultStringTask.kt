/*
 * Callable singleton that returns one helper-produced string on each call.
 */
package app.sdk.bridge

import java.util.concurrent.Callable

object DefaultStringTask : Callable<String> {
    override fun call(): String {
        return o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 50)
    }
}
