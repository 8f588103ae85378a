/*
 * Picks and shows the child fragment of a news container from a loaded result. A success with a
 * non-null UriParts selects NewsTtFragment when the kind is 2. Otherwise it selects
 * NewsSingleFragment at position 1 and AudioItemClickListener at any other position. When a
 * fragment is chosen, it replaces the old child in the container layout and hides the placeholder.
 */
package app.news;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.common.os.bundle.BundleHelper;
import app.strings.ByteStringDecoder;
import app.image.log.BaseLogger;
import app.navigation.fragment.NavigatorTag;
import app.ui.popup.model.UriParts;
import app.db.functional.ApiResult;
import app.cache3.FragmentHelper;
import app.widget.host.WidgetIds;
import app.news.multi.viewmodel.AudioItemClickListener;
import app.news.detail.view.NewsSingleFragment;
import app.evlavo.ui.NewsTtFragment;

public final class TabSwitchObserver implements Observer {
    public final NewsContainerFragment host;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        NewsContainerFragment host = this.host;
        ApiResult it = (ApiResult) value;

        NewsContainerFragment.Companion companion = NewsContainerFragment.companion;
        // The fragment stays null on failure or a null payload. A null fragment at the end shows
        // the placeholder and leaves the current child in place.
        Fragment fragment = null;
        if (it.isSuccess()) {
            UriParts uriParts = (UriParts) it.data;
            if (uriParts == null) {
                BaseLogger.logInfo(NavigatorTag.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 133),
                        ByteStringDecoder.decode(new byte[]{}, 251), null, 4, null);
            } else if (uriParts.getKind() == 2) {
                NewsTtFragment.Companion ttCompanion = NewsTtFragment.companion;
                int position = host.position;
                String sourceId = host.sourceId;
                // The bundle starts from sourceId; position and sourceId are then added under
                // their own keys.
                Bundle createBundle = BundleHelper.createBundle(new byte[]{}, 18, sourceId);
                createBundle.putInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 89), position);
                createBundle.putString(ByteStringDecoder.decode(new byte[]{}, 232), sourceId);
                fragment = new NewsTtFragment();
                fragment.setArguments(createBundle);
            } else {
                int position = host.position;
                // Example: kind 1 at position 1 gives NewsSingleFragment, built by its factory
                // from sourceId alone. Kind 1 at position 3 gives AudioItemClickListener with a
                // bundle.
                if (position == 1) {
                    fragment = NewsSingleFragment.FACTORY.newInstance(host.sourceId, null);
                } else {
                    AudioItemClickListener.Companion multiCompanion = AudioItemClickListener.Companion;
                    String sourceId = host.sourceId;
                    Bundle createBundle = BundleHelper.createBundle(new byte[]{}, 10, sourceId);
                    createBundle.putInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 193), position);
                    createBundle.putString(ByteStringDecoder.decode(new byte[]{}, 53), sourceId);
                    fragment = new AudioItemClickListener();
                    fragment.setArguments(createBundle);
                }
            }
        }
        if (fragment != null) {
            // The old child is removed first, and the new fragment is recorded on the host before
            // it is shown.
            host.removeChildFragment();
            host.fragment = fragment;
            host.getBinding().placeholderLayout.setVisibility(View.GONE);
            FragmentHelper fragmentHelper = FragmentHelper.instance;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            // The fragment is shown inside container_layout with an empty tag string.
            fragmentHelper.showFragment(childFragmentManager, fragment, WidgetIds.container_layout, "");
            return;
        }
        host.getBinding().placeholderLayout.setVisibility(View.VISIBLE);
    }

    public TabSwitchObserver(NewsContainerFragment host) {
        this.host = host;
    }
}
