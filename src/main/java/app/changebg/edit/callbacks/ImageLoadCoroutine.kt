/*
 * Runs as a coroutine body that starts a Glide load of the owner activity's categoryId into the
 * previewImage view of its binding; the scope argument is not used.
 */
package app.changebg.edit.callbacks

import app.background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import java.util.Objects

/**
 * Loads the selected image into the preview.
 */
class ImageLoadCoroutine(private val owner: BackgroundEditActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Objects.requireNonNull(
            owner,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        // The request manager is obtained for the activity itself, so Glide ties the request to
        // that activity's lifecycle.
        Glide.get(owner).requestManagerRetriever
            .get(owner)
            .load(owner.categoryId)
            .into(BackgroundEditActivity.getBinding(owner).previewImage)
    }
}
