// Stand-in for the outside service SDK's secondary client (not rebuilt): it holds its config and name and calls nothing.
package app.sdk.core.services.secondary

import app.sdk.core.services.config.ServiceConfig

class SecondaryServiceClient(val config: ServiceConfig?, val name: String)
