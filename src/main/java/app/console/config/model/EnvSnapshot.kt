package app.console.config.model

/** A snapshot of the config's environment, shown by the console's config-source row; its fields are in no file. */
class EnvSnapshot
