package app.award.ui

import app.core.lib.common.repo.config.ConfigResponse
import o000OoOO.oooOOOo0.oooOOOo0.oO0OoOo0.o00OoOOO_2

// Ignores the response it receives.
internal object EmptyConsumer : o00OoOOO_2<ConfigResponse?> {
    override fun accept(data: ConfigResponse?) {}
}
