/*
 * Republishes the app's R.layout ids as public static final ints in this package, so the
 * data-binding mapper can read them as LayoutIds.cleanup_item_point and the like.
 */
package app.module.cleanup.ui;

import cn.dsiandroidro.tedctsvoltage.R;

/** The cleanup module's layouts under the name its data-binding mapper uses (the app's R.layout). */
public final class LayoutIds {
    /**
     * Each value is a layout resource id for inflating, not a view id.
     */
    public static final int cleanup_fragment_app_manager_main = R.layout.cleanup_fragment_app_manager_main;
    public static final int cleanup_fragment_point = R.layout.cleanup_fragment_point;
    public static final int cleanup_fragment_point_tool = R.layout.cleanup_fragment_point_tool;
    public static final int cleanup_item_app_manager_page_app_size = R.layout.cleanup_item_app_manager_page_app_size;
    public static final int cleanup_item_app_manager_page_install_time = R.layout.cleanup_item_app_manager_page_install_time;
    public static final int cleanup_item_app_manager_page_use_frequency = R.layout.cleanup_item_app_manager_page_use_frequency;
    public static final int cleanup_item_point = R.layout.cleanup_item_point;
}
