/*
 * Maps any AdRecord to the same value, oooOOOo0.oooOOOo0, and ignores the input.
 */
package app.debug

import app.core.ads.model.AdRecord
import io.reactivex.rxjava3.functions.Function
import o000OoOO.oooOOOo0.oooOOOo0.ooooO0oO.ooooO0oO.oooOOOo0.oooOOOo0

object ConsoleStore : Function<AdRecord, Any> {
    override fun apply(input: AdRecord): Any {
        return oooOOOo0.oooOOOo0
    }
}
