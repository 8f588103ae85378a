package core.game.feature.common.pop.floating

import app.core.log.Log2

/**
 * Stand-in for the game module's floating entry (not in the first commit; the plaque page AdPFragment shows it when its
 * ads are done). It only keeps whether the float was asked for; nothing is drawn.
 */
class PopFloatManager private constructor() {
    var shown: Boolean = false
        private set

    fun showPopFloat(animate: Boolean) {
        shown = true
        Log2.d("PopFloatManager", "showPopFloat($animate)")
    }

    companion object {
        private val shared by lazy { PopFloatManager() }

        @JvmStatic
        fun getInstance(): PopFloatManager = shared
    }
}
