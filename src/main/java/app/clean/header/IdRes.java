/*
 * Republishes fourteen view ids from R.id under identical names, so code reading them here needs
 * only this class and not the app's R.
 */
package app.clean.header;

import cn.dsiandroidro.tedctsvoltage.R;

/** The view ids of the template's junk-scan header and menu card, under the name their code reads them by. */
public final class IdRes {
    /**
     * Each field holds the same int as its R.id namesake, so findViewById with either one finds
     * the same view.
     */
    public static final int header_bg = R.id.header_bg;
    public static final int img_view = R.id.img_view;
    public static final int junk_scan_result_layout = R.id.junk_scan_result_layout;
    public static final int junk_size_tv = R.id.junk_size_tv;
    public static final int junk_unit_tv = R.id.junk_unit_tv;
    public static final int junk_desc_tv = R.id.junk_desc_tv;
    public static final int empty_junk_view = R.id.empty_junk_view;
    public static final int empty_icon = R.id.empty_icon;
    public static final int empty_desc = R.id.empty_desc;
    public static final int scan_status = R.id.scan_status;
    public static final int scan_action = R.id.scan_action;
    public static final int menu_item_iv = R.id.menu_item_iv;
    public static final int menu_name_tv = R.id.menu_name_tv;
    public static final int menu_desc_tv = R.id.menu_desc_tv;

    /**
     * Private and empty, so no instance is ever made.
     */
    private IdRes() {
    }
}
