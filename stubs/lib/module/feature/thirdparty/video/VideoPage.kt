package lib.module.feature.thirdparty.video

/** Stand-in for the Kuaishou content plug-in's video page (outside content SDK, not in the tree; no page is made). */
interface VideoPage
