package lib.picker.city.core.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;
import ui.pullrefresh.adapter.BaseViewHolder2;

import java.util.ArrayList;
import java.util.List;

import lib.picker.city.core.module.Layouts;
import lib.picker.city.core.module.ViewIds;
import lib.picker.city.core.module.model.City;

/**
 * The city picker's A–Z list (in no file; written from the picker's calls): each city's name, under its index letter
 * when it is the first city of that letter. [data] is the list the picker sets; the rows' listeners read it as [items].
 */
public class CityListAdapter extends SimpleBaseAdapter {
    public final Context context;
    public final int letterColor;
    public List<City> data = new ArrayList<>();

    public CityListAdapter(Context context, int letterColor) {
        this.context = context;
        this.letterColor = letterColor;
    }

    @Override
    public int getItemCount() {
        items = data;
        return super.getItemCount();
    }

    @Override
    public BaseViewHolder2 onCreateItemHolder(@NonNull ViewGroup parent) {
        return new BaseViewHolder2(parent, Layouts.city_picker_item);
    }

    @Override
    public void onBindItem(@NonNull BaseViewHolder2 holder, int position) {
        City city = data.get(position);
        TextView letter = holder.itemView.findViewById(ViewIds.city_item_letter_tv);
        TextView name = holder.itemView.findViewById(ViewIds.city_item_name_tv);
        boolean first = position == 0 || !TextUtils.equals(data.get(position - 1).indexLetter, city.indexLetter);
        letter.setVisibility(first ? View.VISIBLE : View.GONE);
        letter.setText(city.indexLetter);
        letter.setTextColor(letterColor);
        name.setText(city.name);
    }
}
