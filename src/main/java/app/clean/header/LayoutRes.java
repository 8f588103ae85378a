/*
 * Republishes forty-three layout ids from R.layout under identical names, in a final class that is
 * only read statically. Each field holds exactly the int of its R.layout namesake, so inflating
 * through either gives the same layout. A reader that looks layouts up here needs only this class.
 * The fields sit in ASCII order of their names, so a new one goes where its name sorts.
 */
package app.clean.header;

import cn.dsiandroidro.tedctsvoltage.R;

/** The template module's layouts, under the name its binding mapper reads them by. */
public final class LayoutRes {
    /**
     * Image header layouts numbered 01 through 13, in the same two-digit form that their layout
     * names use.
     */
    public static final int clean_img_header_style_01 = R.layout.clean_img_header_style_01;
    public static final int clean_img_header_style_02 = R.layout.clean_img_header_style_02;
    public static final int clean_img_header_style_03 = R.layout.clean_img_header_style_03;
    public static final int clean_img_header_style_04 = R.layout.clean_img_header_style_04;
    public static final int clean_img_header_style_05 = R.layout.clean_img_header_style_05;
    public static final int clean_img_header_style_06 = R.layout.clean_img_header_style_06;
    public static final int clean_img_header_style_07 = R.layout.clean_img_header_style_07;
    public static final int clean_img_header_style_08 = R.layout.clean_img_header_style_08;
    public static final int clean_img_header_style_09 = R.layout.clean_img_header_style_09;
    public static final int clean_img_header_style_10 = R.layout.clean_img_header_style_10;
    public static final int clean_img_header_style_11 = R.layout.clean_img_header_style_11;
    public static final int clean_img_header_style_12 = R.layout.clean_img_header_style_12;
    public static final int clean_img_header_style_13 = R.layout.clean_img_header_style_13;
    /**
     * A single lottie header variant, numbered 01, kept beside the image ones under the same
     * clean_ prefix.
     */
    public static final int clean_lottie_header_style_01 = R.layout.clean_lottie_header_style_01;
    /**
     * Layouts with the cleanup_ prefix run from here through cleanup_menu_view. They sort after
     * every clean_ name because the underscore comes before the letter u.
     */
    public static final int cleanup_day_used = R.layout.cleanup_day_used;
    public static final int cleanup_fragment_header_container = R.layout.cleanup_fragment_header_container;
    public static final int cleanup_fragment_home_base_header = R.layout.cleanup_fragment_home_base_header;
    public static final int cleanup_fragment_home_os = R.layout.cleanup_fragment_home_os;
    public static final int cleanup_header_lotties = R.layout.cleanup_header_lotties;
    /**
     * The base menu item comes first, then its plus form and plus variants 01 through 05, and
     * after them the numbered style variants.
     */
    public static final int cleanup_menu_item = R.layout.cleanup_menu_item;
    public static final int cleanup_menu_item_plus = R.layout.cleanup_menu_item_plus;
    public static final int cleanup_menu_item_plus_01 = R.layout.cleanup_menu_item_plus_01;
    public static final int cleanup_menu_item_plus_02 = R.layout.cleanup_menu_item_plus_02;
    public static final int cleanup_menu_item_plus_03 = R.layout.cleanup_menu_item_plus_03;
    public static final int cleanup_menu_item_plus_04 = R.layout.cleanup_menu_item_plus_04;
    public static final int cleanup_menu_item_plus_05 = R.layout.cleanup_menu_item_plus_05;
    public static final int cleanup_menu_item_style_01 = R.layout.cleanup_menu_item_style_01;
    public static final int cleanup_menu_item_style_02 = R.layout.cleanup_menu_item_style_02;
    public static final int cleanup_menu_item_style_03 = R.layout.cleanup_menu_item_style_03;
    public static final int cleanup_menu_item_style_04 = R.layout.cleanup_menu_item_style_04;
    public static final int cleanup_menu_item_style_05 = R.layout.cleanup_menu_item_style_05;
    public static final int cleanup_menu_item_style_06 = R.layout.cleanup_menu_item_style_06;
    public static final int cleanup_menu_item_style_08 = R.layout.cleanup_menu_item_style_08;
    public static final int cleanup_menu_item_style_09 = R.layout.cleanup_menu_item_style_09;
    public static final int cleanup_menu_item_style_10 = R.layout.cleanup_menu_item_style_10;
    public static final int cleanup_menu_item_style_11 = R.layout.cleanup_menu_item_style_11;
    public static final int cleanup_menu_item_style_12 = R.layout.cleanup_menu_item_style_12;
    public static final int cleanup_menu_item_style_13 = R.layout.cleanup_menu_item_style_13;
    public static final int cleanup_menu_item_style_14 = R.layout.cleanup_menu_item_style_14;
    /**
     * The plus template, the shadow view and the menu view close the cleanup_ group in name order.
     */
    public static final int cleanup_menu_plus_template_01 = R.layout.cleanup_menu_plus_template_01;
    public static final int cleanup_menu_shadow_view = R.layout.cleanup_menu_shadow_view;
    public static final int cleanup_menu_view = R.layout.cleanup_menu_view;
    /**
     * The only layout outside the clean_ and cleanup_ prefixes, so it sorts last.
     */
    public static final int vest_clean_header = R.layout.vest_clean_header;

    /**
     * Private and empty, so nothing creates an instance and the class serves only its static
     * fields.
     */
    private LayoutRes() {
    }
}
