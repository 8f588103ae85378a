/*
 * Runs when a Lottie composition is ready: it dispatches an event, clears cached compositions and
 * the assets directory on disk, may switch the view's image folder at random, then sets the
 * composition and calls ooOoO0OO on the view.
 */
package app.mirorio.fragment.callbacks

import com.airbnb.lottie.LottieComposition
import app.debug.EventDispatcher
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import java.util.Objects
import kotlin.random.Random

class MirorioAssetLoader(
    private val fragmentHolder: MirorioFragment,
) : (LottieComposition) -> Unit
{
    override fun invoke(composition: LottieComposition) {
        EventDispatcher.instance.dispatch(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 52))
        val context = fragmentHolder.requireContext()

        // drop the cached compositions and the cached files on disk
        o00OoOOO.oo00OO.oooOOOo0.oOOOoooo.oooOOOo0.clear()
        o00OoOOO.oo00OO.oooOOOo0.o0oOoOoO.oo00OO.oOOOoo0o.oooOOOo0.oOOoooO0(-1)
        val assetsDir = o00OoOOO.oo00OO.oooOOOo0.oO0OoOo0.oOOOoo0o(context).oOOOoo0o()
        if (assetsDir.exists()) {
            val files = assetsDir.listFiles()
            // listFiles returns null when the path cannot be listed as a directory, so the guard
            // skips deletion in that case.
            if (files != null && files.size > 0) {
                assetsDir.listFiles().forEach { file ->
                    file.delete()
                }
            }
            // File.delete removes a directory only when it is empty, so this works only if every
            // entry above was deleted.
            assetsDir.delete()
        }

        // Throws NullPointerException if scratchViewModel is null, before the view is touched.
        Objects.requireNonNull(fragmentHolder.scratchViewModel)
        // pick one of the image folders at random; 5 keeps the current one
        when ((0..5).random(Random.Default)) {
            // 0..5 includes both ends, so each of the six outcomes has a 1 in 6 chance.
            0 -> { fragmentHolder.requireBinding().content.lottieView.setImageAssetsFolder(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 194)) }
            1 -> { fragmentHolder.requireBinding().content.lottieView.setImageAssetsFolder(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 47)) }
            2 -> { fragmentHolder.requireBinding().content.lottieView.setImageAssetsFolder(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 78)) }
            3 -> { fragmentHolder.requireBinding().content.lottieView.setImageAssetsFolder(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 252)) }
            4 -> { fragmentHolder.requireBinding().content.lottieView.setImageAssetsFolder(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 252)) }
            else -> {}
        }

        fragmentHolder.requireBinding().content.lottieView.setComposition(composition)

        fragmentHolder.requireBinding().content.lottieView.ooOoO0OO()
    }
}
