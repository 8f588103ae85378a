package app.evlavo.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.cache3.FragmentHelper;
import app.core.news.impl.Ids;
import app.core.news.impl.databinding.FragmentRef;
import ad.cpu.bridge.DpSdkInitializer;
import app.strings.ByteStringDecoder;

import lib.fragment.host.FragmentManagerCompat;
import lib.lifecycle.LiveDataObserverWrapper;
import support.text.StringDecoder;

import runtime.internal.checks.Preconditions;

public final class TabsChangeObserver implements LiveDataObserverWrapper {

    public final NewsTtFragment fragment;

    public TabsChangeObserver(NewsTtFragment newsTtFragment) {
        this.fragment = newsTtFragment;
    }

    @Override
    public void onChanged(Object obj) {
        IDPWidget iDPWidget;
        NewsTtFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        NewsTtFragment.Companion companion = NewsTtFragment.Companion;
        Preconditions.checkNotNullParameter(fragment, ByteStringDecoder.decode(new byte[]{}, 72));
        Preconditions.checkNotNullExpressionValue(bool, ByteStringDecoder.decode(new byte[]{}, 222));
        // When ready, embed the news widget; otherwise initialise the SDK
        if (bool.booleanValue()) {
            ((FragmentRef) fragment.getBinding()).loadingView.setVisibility(8);
            NewsTtViewModel viewModel = (NewsTtViewModel) fragment.getViewModel();
            int i = fragment.newsType;
            Objects.requireNonNull(viewModel);
            if (i == 1) {
                iDPWidget = DPSdk.factory().createNewsOneTab(viewModel.createNewsParams());
                Preconditions.checkNotNullExpressionValue(iDPWidget, StringDecoder.decode(new byte[]{}, 52));
            } else {
                iDPWidget = DPSdk.factory().createNewsTabs(viewModel.createNewsParams());
                Preconditions.checkNotNullExpressionValue(iDPWidget, ByteStringDecoder.decode(new byte[]{}, 173));
            }
            Fragment fragment2 = iDPWidget.getFragment();
            Preconditions.checkNotNullExpressionValue(fragment2, ByteStringDecoder.decode(new byte[]{}, 62));
            FragmentHelper fragmentHelper = FragmentHelper.instance;
            FragmentManagerCompat childFragmentManager = fragment.getChildFragmentManager();
            Preconditions.checkNotNullExpressionValue(childFragmentManager, ByteStringDecoder.decode(new byte[]{}, 20));
            fragmentHelper.showFragment(childFragmentManager, fragment2, Ids.container_layout, "");
            return;
        }
        DpSdkInitializer dpSdkInitializer = DpSdkInitializer.instance;
        Context requireContext = fragment.requireContext();
        Preconditions.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, 132));
        DpSdkInitializer.init(requireContext, ((NewsTtViewModel) fragment.getViewModel()).newsId);
    }
}
