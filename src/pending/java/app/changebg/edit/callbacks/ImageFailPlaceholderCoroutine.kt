/*
 * Coroutine body that starts a Glide load of fallbackUrl into the owner's preview image view,
 * chaining oOOOoooo, then oo0OoOo0 with the drawable the preview currently shows, then ooOoO0OO
 * with the change_bg_img_fail_mid resource, before into.
 */
package app.changebg.edit.callbacks

import app.background.edit.BackgroundEditActivity
import app.changebg.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import java.util.Objects

/**
 * Loads [fallbackUrl] into the preview, keeping the current drawable and
 * using the failure image on error.
 */
class ImageFailPlaceholderCoroutine(
    private val owner: BackgroundEditActivity,
    private val fallbackUrl: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = owner
        Objects.requireNonNull(
            activity,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        Glide.get(activity).requestManagerRetriever
            .get(activity)
            .load(fallbackUrl)
            .oOOOoooo()
            .oo0OoOo0(BackgroundEditActivity.getBinding(activity).previewImage.drawable)
            .ooOoO0OO(R.drawable.change_bg_img_fail_mid)
            .into(BackgroundEditActivity.getBinding(owner).previewImage)
    }
}
