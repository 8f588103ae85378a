package com.vellafen.sceneslib.entity

/** The group a scene card belongs to (SceneInfo.category). */
enum class SceneCategory { ALL, CLEANER, WIFI }
