package app.guide.ui

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    init {
        // The decoded value is discarded.
        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 64)
    }

    @JvmStatic
    fun showGuide(scope: CoroutineScope, view: View, test: () -> Unit) {

        scope.launch {

            var ready = false

            val start = System.currentTimeMillis()

            // Waits up to 3 seconds for the view to be laid out.
            while (System.currentTimeMillis() - start < 3000) {

                if (view.width > 0 || view.height > 0) {

                    ready = true

                    break
                }

                delay(50)
            }

            if (ready) test()
        }
    }
}
