/*
 * Copies the main screen's view ids out of R.id into constants, so the main screen binding can
 * read them under these names. Each constant holds the same int as the R.id field it is assigned
 * from.
 */
package ui.main.screen;

import cn.dsiandroidro.tedctsvoltage.R;

/** The view ids of the main screen binding, under the name it reads them by. */
public final class ResourceIds {
    public static final int bus_menu = R.id.bus_menu;
    public static final int content_layout = R.id.content_layout;
    public static final int main_menu = R.id.main_menu;
    public static final int menu_layout = R.id.menu_layout;
    public static final int net_test = R.id.net_test;
    public static final int net_test_content = R.id.net_test_content;
    public static final int phone_speed = R.id.phone_speed;
    public static final int power_save = R.id.power_save;
    public static final int recommend = R.id.recommend;
    public static final int recommend_menu = R.id.recommend_menu;
    public static final int shiyong = R.id.shiyong;
    public static final int user_day_layout = R.id.user_day_layout;

    /**
     * The private constructor keeps this class from being instantiated; only its static fields are
     * read.
     */
    private ResourceIds() {
    }
}
