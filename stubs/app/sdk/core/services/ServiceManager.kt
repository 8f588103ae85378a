// Stand-in for the outside service SDK's manager (not rebuilt): it only holds the config and clients it is given.
package app.sdk.core.services

import app.sdk.core.services.config.ServiceConfig
import app.sdk.core.services.primary.PrimaryServiceClient
import app.sdk.core.services.secondary.SecondaryServiceClient

class ServiceManager private constructor() {
    var config: ServiceConfig? = null
    var primaryClient: PrimaryServiceClient? = null
    var secondaryClient: SecondaryServiceClient? = null

    companion object {
        private val instance = ServiceManager()

        @JvmStatic
        fun getInstance(): ServiceManager = instance
    }
}
