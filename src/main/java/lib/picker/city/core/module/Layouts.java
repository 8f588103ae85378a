/*
 * Holds three layout resource ids as static constants; CityListAdapter inflates city_picker_item
 * for each of its city rows.
 */
package lib.picker.city.core.module;

import cn.dsiandroidro.tedctsvoltage.R;

/** The city picker's layouts. */
public final class Layouts {
    public static final int city_picker = R.layout.city_picker;
    public static final int city_picker_header = R.layout.city_picker_header;
    public static final int city_picker_item = R.layout.city_picker_item;

    private Layouts() {
    }
}
