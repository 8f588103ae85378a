package app.award.ui

import app.core.lib.common.repo.config.ConfigResponse
import io.reactivex.rxjava3.functions.Consumer

// Ignores the response it receives.
internal object EmptyConsumer : Consumer<ConfigResponse?> {
    override fun accept(data: ConfigResponse?) {}
}
