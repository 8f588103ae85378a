package app.debug

import app.core.ads.model.AdRecord
import o000OoOO.oooOOOo0.oooOOOo0.oO0OoOo0.oOOOoooo
import o000OoOO.oooOOOo0.oooOOOo0.ooooO0oO.ooooO0oO.oooOOOo0.oooOOOo0

object ConsoleStore : oOOOoooo<AdRecord, Any> {
    override fun apply(input: AdRecord): Any {
        return oooOOOo0.oooOOOo0
    }
}
