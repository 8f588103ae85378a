/*
 * Re-exports the city picker's view ids from the app's R class as public static final ints, so
 * picker code can write ViewIds.name instead of R.id.name. The private constructor leaves the
 * class as a plain namespace with no instances.
 */
package lib.picker.city.core.module;

import cn.dsiandroidro.tedctsvoltage.R;

/** The city picker's view ids. */
public final class ViewIds {
    public static final int title_root_rl = R.id.title_root_rl;
    public static final int title_back_ib = R.id.title_back_ib;
    public static final int title_searchclear_ib = R.id.title_searchclear_ib;
    public static final int c_p_content_rrv = R.id.c_p_content_rrv;
    public static final int c_p_content_wsb = R.id.c_p_content_wsb;
    public static final int title_txt_et = R.id.title_txt_et;
    public static final int c_p_header_gps_tv = R.id.c_p_header_gps_tv;
    public static final int ll_gps_location = R.id.ll_gps_location;
    public static final int gps_location_select = R.id.gps_location_select;
    public static final int c_p_header_historytitle_tv = R.id.c_p_header_historytitle_tv;
    public static final int c_p_header_historygroup_gl = R.id.c_p_header_historygroup_gl;
    public static final int c_p_header_hottitle_tv = R.id.c_p_header_hottitle_tv;
    public static final int c_p_header_hotgroup_gl = R.id.c_p_header_hotgroup_gl;
    public static final int header_city_button = R.id.header_city_button;
    /**
     * CityListAdapter looks up these two ids in every city row: the index-letter header and the
     * city name.
     */
    public static final int city_item_letter_tv = R.id.city_item_letter_tv;
    public static final int city_item_name_tv = R.id.city_item_name_tv;

    private ViewIds() {
    }
}
