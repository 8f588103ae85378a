package app.base.core.anim.lottie

/** A Lottie animation in the app's assets: its file and the folder of its images (no code in the tree; written from its callers). */
class LottieSource(val assetName: String, val imageFolder: String)
