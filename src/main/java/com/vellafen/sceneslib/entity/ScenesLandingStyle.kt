package com.vellafen.sceneslib.entity

/**
 * The look of the page after a scene. SceneGuideBase picks its guide and landing fragments by ordinal
 * (0, 1, 2 and 7); NewsLandingFragment picks SPEED, CLEAN or NEWS (DEFAULT when none is on). No caller names ordinals 3 to 6.
 */
enum class ScenesLandingStyle { DEFAULT, SPEED, CLEAN, STYLE_3, STYLE_4, STYLE_5, STYLE_6, NEWS }
