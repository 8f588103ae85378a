package app.module.scenes.data.model

/** TxCleanFragment's name for a scene card (SceneGuideBase). */
typealias Scene = scenes.guide.ui.dialog.SceneGuideBase
