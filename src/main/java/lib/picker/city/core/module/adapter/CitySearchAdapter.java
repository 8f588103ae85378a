/*
 * Backs a search dropdown over a fixed list of cities. getFilter's Filter scans cities for entries
 * whose name, pinyin or index letter starts with the typed text, ignoring case. publishResults
 * then swaps the found list into matches. getCount, getItem and getView all read matches, so the
 * list shows only the last published result, one text row per city name.
 */
package lib.picker.city.core.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lib.picker.city.core.module.data.CityDao;
import lib.picker.city.core.module.model.City;

/**
 * The city picker's search suggestions (in no file; written from the picker's calls): the cities whose name, pinyin
 * or index letter starts with the typed text.
 */
public class CitySearchAdapter extends BaseAdapter implements Filterable {
    public final Context context;
    public final List<City> cities;
    public final CityDao cityDao;
    public List<City> matches = new ArrayList<>();

    public CitySearchAdapter(Context context, List<City> cities, CityDao cityDao) {
        this.context = context;
        // A null list becomes an empty one, so filtering finds nothing instead of failing.
        this.cities = cities == null ? new ArrayList<City>() : cities;
        this.cityDao = cityDao;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public City getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever matches is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when given; android.R.layout.simple_list_item_1 is a single TextView,
        // so either branch casts to TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(getItem(position).name);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                List<City> found = new ArrayList<>();
                // Null or empty text yields an empty result, so clearing the field clears the
                // suggestions.
                if (text != null && text.length() > 0) {
                    // Lower-casing both the key and each field in startsWith makes the match
                    // case-blind: typing "Bei" gives key "bei", which matches a city whose pinyin
                    // is "beijing".
                    String key = text.toString().toLowerCase();
                    for (City city : cities) {
                        if (startsWith(city.name, key) || startsWith(city.pinyin, key) || startsWith(city.indexLetter, key)) {
                            found.add(city);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                // Filter calls this on the main thread, so matches is only replaced there and
                // notifyDataSetChanged redraws from the new list.
                matches = (List<City>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object result) {
                // The string form of a chosen suggestion is the city's name.
                return ((City) result).name;
            }
        };
    }

    /**
     * A null field never matches, and the value is lower-cased the same way as the key.
     */
    private static boolean startsWith(String value, String key) {
        return value != null && value.toLowerCase().startsWith(key);
    }
}
