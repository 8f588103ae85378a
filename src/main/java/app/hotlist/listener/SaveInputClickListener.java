/*
 * On a click, stores the search field's text as the hot widget's keyword, asks WidgetHelper to
 * update the widgets, then closes the activity.
 */
package app.hotlist.listener;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity;


import app.widget.host.helper.WidgetHelper;

public final class SaveInputClickListener implements View.OnClickListener {
    public final PriroTorActivity activity;

    @Override
    public final void onClick(View view) {
        PriroTorActivity priroTorActivity = this.activity;
        // The text is saved as typed, so an empty field stores an empty keyword.
        String obj = priroTorActivity.getBinding().searchInput.getText().toString();
        HotWidgetProvider.Companion.setKeyword(obj);
        WidgetHelper.INSTANCE.update();
        priroTorActivity.finish();
    }

    public SaveInputClickListener(PriroTorActivity priroTorActivity) {
        this.activity = priroTorActivity;
    }
}
