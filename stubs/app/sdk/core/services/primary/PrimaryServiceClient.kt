// Stand-in for the outside service SDK's primary client (not rebuilt): it holds its config and name and calls nothing.
package app.sdk.core.services.primary

import app.sdk.core.services.config.ServiceConfig

class PrimaryServiceClient(val config: ServiceConfig?, val name: String)
