/*
 * Click handler for one city row. On click it reads the adapter's click listener and, if one is
 * set, passes the City at the stored position to CityPickerActivity.selectCity.
 */
package ui.pullrefresh.adapter;

import android.view.View;

import com.tz.gg.zz.citypicker.ui.CityPickerActivity;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import app.feature.city.picker.core.model.City;
import ui.pullrefresh.adapter.listener.GenericItem;

public class CityClickListener implements View.OnClickListener {

    public final SimpleBaseAdapter adapter;
    public final int position;

    public CityClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        GenericItem clickListener = adapter.clickListener;
        // The casts require the listener to be that activity and the item at position to be a
        // City; any other type throws ClassCastException. The position is fixed when the listener
        // is created.
        if (clickListener != null) {
            ((CityPickerActivity) clickListener).selectCity((City) adapter.items.get(position));
        }
    }
}
