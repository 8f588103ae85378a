package app.news.popup

/** The keys under which a launcher hands the out-of-app host its page and settings (app.base.core.ExtraStore). */
object HostExtras {
    const val KEY_SOURCE = "source"
    const val KEY_FRAGMENT = "fragment"
    const val KEY_AUTO_FINISH = "auto_finish"
    const val KEY_CANCEL_ON_BACK = "cancel_on_back"
    const val KEY_DIM_BACKGROUND = "dim_background"
    const val KEY_ENTER_ANIM = "enter_anim"
    const val KEY_EXIT_ANIM = "exit_anim"
    const val KEY_GRAVITY = "gravity"
    const val KEY_PADDING_LEFT = "padding_left"
    const val KEY_PADDING_RIGHT = "padding_right"
    const val KEY_PADDING_TOP = "padding_top"
    const val KEY_PADDING_BOTTOM = "padding_bottom"
    const val KEY_FULL_SCREEN = "full_screen"
}
