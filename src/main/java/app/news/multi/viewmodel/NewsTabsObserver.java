/*
 * Reacts to each tab-list result that live data delivers to the news tabs screen. It hides the
 * loading view, then either reports a failure or puts the received tabs into the pager adapter and
 * gives each tab in the tab layout a styled title view. On a failure or an empty list, the error
 * container appears only while the adapter still holds no tabs, so tabs loaded earlier stay
 * usable. Binding, adapter and context are all reached through the one fragment reference passed
 * in at construction.
 */
package app.news.multi.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.Collection;
import java.util.List;

import app.news.api.impl.R;
import app.news.databinding.NewsTabsBinding;
import app.ui.popup.model.KeyValue;
import app.db.functional.ApiResult;
import lib.lifecycle.LiveDataObserverWrapper;
import support.text.StringDecoder;

public final class NewsTabsObserver implements LiveDataObserverWrapper {
    public final AudioItemClickListener fragment;

    @Override
    public final void onChanged(Object obj) {
        AudioItemClickListener audioItemClickListener = this.fragment;
        ApiResult apiResult = (ApiResult) obj;
        AudioItemClickListener.Companion companion = AudioItemClickListener.Companion;
        ((NewsTabsBinding) audioItemClickListener.getBinding()).loadingView.setVisibility(View.GONE);
        boolean z = false;
        if (!apiResult.isSuccess()) {
            Collection tabs = audioItemClickListener.getPagerAdapter().tabs;
            // z becomes true only when the adapter already holds at least one tab; a null list
            // counts as empty.
            if (tabs == null ? false : !tabs.isEmpty()) {
                z = true;
            }
            // The error view is only shown while no tabs are loaded
            if (!z) {
                ((NewsTabsBinding) audioItemClickListener.getBinding()).errorLayout.errorContainer.setVisibility(View.VISIBLE);
            }
            // The short toast shows on every failure, even when old tabs remain visible, and the
            // early return leaves the adapter and tabs untouched.
            Toast.makeText(audioItemClickListener.requireContext(), StringDecoder.decode(new byte[0], 162), Toast.LENGTH_SHORT).show();
            return;
        }
        List list = (List) apiResult.data;
        if (!(list == null ? true : list.isEmpty())) {
            // The adapter is attached to the view pager only on the first non-empty result; later
            // results reuse that same adapter instance.
            if (((NewsTabsBinding) audioItemClickListener.getBinding()).viewPager.getAdapter() == null) {
                ((NewsTabsBinding) audioItemClickListener.getBinding()).viewPager.setAdapter(audioItemClickListener.getPagerAdapter());
            }
            AudioItemClickListener.NewsPagerAdapter pagerAdapter = audioItemClickListener.getPagerAdapter();
            // The list is replaced before refresh so the refresh sees the new tabs, and the tab
            // count below is read only after it.
            pagerAdapter.tabs = list;
            pagerAdapter.refresh();
            AudioItemClickListener audioItemClickListener2 = this.fragment;
            // The loop walks indices 0 to tabCount-1; for example, with 3 tabs it handles 0, 1 and
            // 2 and returns once i2 reaches 3.
            int tabCount = ((NewsTabsBinding) audioItemClickListener2.getBinding()).tabLayout.getTabCount();
            if (tabCount > 0) {
                int i = 0;
                do {
                    int i2 = i + 1;
                    TabLayout.Tab tab = ((NewsTabsBinding) audioItemClickListener2.getBinding()).tabLayout.getTabAt(i);
                    if (tab != null) {
                        AudioItemClickListener.NewsPagerAdapter pagerAdapter2 = audioItemClickListener2.getPagerAdapter();
                        // Each tab's title comes from the adapter's list entry at the same index
                        // as the tab.
                        KeyValue keyValue = pagerAdapter2.tabs == null ? null : pagerAdapter2.tabs.get(i);
                        if (keyValue != null) {
                            tab.setText(keyValue.key);
                            Context requireContext = audioItemClickListener2.requireContext();
                            // Each tab gets a custom view with an 18sp title
                            NewsTabView newsTabView = new NewsTabView(requireContext);
                            newsTabView.setText(keyValue.key);
                            newsTabView.setBaseTextSize(18.0f);
                            // A color state list lets the title color change with the tab's state,
                            // such as when it is selected.
                            newsTabView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                            tab.setCustomView(newsTabView);
                        }
                    }
                    if (i2 >= tabCount) {
                        return;
                    } else {
                        i = i2;
                    }
                } while (true);
            } else {
                return;
            }
        } else {
            // A successful but null or empty list shows the error view only when nothing was
            // loaded before, and unlike a failure it shows no toast.
            Collection tabs = audioItemClickListener.getPagerAdapter().tabs;
            if (tabs == null ? true : tabs.isEmpty()) {
                ((NewsTabsBinding) audioItemClickListener.getBinding()).errorLayout.errorContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    public NewsTabsObserver(AudioItemClickListener audioItemClickListener) {
        this.fragment = audioItemClickListener;
    }
}
