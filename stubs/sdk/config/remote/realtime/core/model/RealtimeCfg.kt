package sdk.config.remote.realtime.core.model

/** Stand-in for the start-up SDK's real-time config model (none is fetched here). */
class RealtimeCfg
