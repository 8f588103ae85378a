/*
 * Function object that returns a new, empty Path on every invoke.
 */
package app.ui.draw

import android.graphics.Path

object PathFactory : () -> Path {
    override fun invoke(): Path {
        return Path()
    }
}
