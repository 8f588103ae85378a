package scenes.guide.page.fragment.callback

/** The default scene page with a result callback: the Lottie scan page. */
typealias CallbackGuideFragment = app.scenes.anim.fragment.SceneAnimFragment
