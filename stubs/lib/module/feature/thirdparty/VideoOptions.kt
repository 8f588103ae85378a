package lib.module.feature.thirdparty

/** Stand-in for the Kuaishou content plug-in's video page options (the plug-in is an outside content SDK, not in the tree). */
interface VideoOptions
