// Stand-in for the outside service SDK's config (not rebuilt): the two ids it is given.
package app.sdk.core.services.config

class ServiceConfig(val appId: String, val appKey: String)
