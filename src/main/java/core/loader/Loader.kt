package core.loader

/** The loader type of PluginRegistry's unused `loader` field; in no file, and nothing calls a member of it. */
interface Loader
