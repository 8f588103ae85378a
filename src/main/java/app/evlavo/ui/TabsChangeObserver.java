/*
 * Reacts to a Boolean readiness value delivered to this LiveData-style observer for
 * NewsTtFragment. On true it hides the loading view, builds a news widget through DPSdk from the
 * view model's news params, and shows the widget's fragment in the host's container. On false it
 * starts SDK initialisation with the view model's newsId. The fragment is fixed at construction,
 * so every later change acts on the same host.
 */
package app.evlavo.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.cache3.FragmentHelper;
import app.widget.host.WidgetIds;
import app.news.databinding.FragmentRef;
import ad.cpu.bridge.DpSdkInitializer;
import app.strings.ByteStringDecoder;

import androidx.fragment.app.FragmentManager;
import lib.lifecycle.LiveDataObserverWrapper;
import support.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class TabsChangeObserver implements LiveDataObserverWrapper {

    public final NewsTtFragment fragment;

    public TabsChangeObserver(NewsTtFragment newsTtFragment) {
        this.fragment = newsTtFragment;
    }

    @Override
    public void onChanged(Object obj) {
        IDPWidget iDPWidget;
        NewsTtFragment fragment = this.fragment;
        // The value is cast without a check, so a non-Boolean value throws ClassCastException, and
        // a null value fails the not-null check below before any branch runs.
        Boolean bool = (Boolean) obj;
        NewsTtFragment.Companion companion = NewsTtFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, ByteStringDecoder.decode(new byte[]{}, 72));
        Intrinsics.checkNotNullExpressionValue(bool, ByteStringDecoder.decode(new byte[]{}, 222));
        // When ready, embed the news widget; otherwise initialise the SDK
        if (bool.booleanValue()) {
            ((FragmentRef) fragment.getBinding()).loadingView.setVisibility(View.GONE);
            NewsTtViewModel viewModel = (NewsTtViewModel) fragment.getViewModel();
            // A newsType of 1 picks the single-tab widget; every other value, including 0, picks
            // the multi-tab widget.
            int i = fragment.newsType;
            Objects.requireNonNull(viewModel);
            if (i == 1) {
                iDPWidget = DPSdk.factory().createNewsOneTab(viewModel.createNewsParams());
                Intrinsics.checkNotNullExpressionValue(iDPWidget, StringDecoder.decode(new byte[]{}, 52));
            } else {
                iDPWidget = DPSdk.factory().createNewsTabs(viewModel.createNewsParams());
                Intrinsics.checkNotNullExpressionValue(iDPWidget, ByteStringDecoder.decode(new byte[]{}, 173));
            }
            Fragment fragment2 = iDPWidget.getFragment();
            Intrinsics.checkNotNullExpressionValue(fragment2, ByteStringDecoder.decode(new byte[]{}, 62));
            FragmentHelper fragmentHelper = FragmentHelper.instance;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, ByteStringDecoder.decode(new byte[]{}, 20));
            // The widget's fragment goes into WidgetIds.container_layout through the host's child
            // fragment manager with an empty tag, so it is tied to NewsTtFragment's lifecycle.
            fragmentHelper.showFragment(childFragmentManager, fragment2, WidgetIds.container_layout, "");
            return;
        }
        DpSdkInitializer dpSdkInitializer = DpSdkInitializer.instance;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, 132));
        // requireContext throws if the fragment is not attached at this point; only the newsId is
        // passed along with the context.
        DpSdkInitializer.init(requireContext, ((NewsTtViewModel) fragment.getViewModel()).newsId);
    }
}
