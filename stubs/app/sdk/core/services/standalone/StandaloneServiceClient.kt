// Stand-in for the outside service SDK's standalone client (not rebuilt): it holds its config and name and calls nothing.
package app.sdk.core.services.standalone

import app.sdk.core.services.config.ServiceConfig

class StandaloneServiceClient(val config: ServiceConfig?, val name: String)
