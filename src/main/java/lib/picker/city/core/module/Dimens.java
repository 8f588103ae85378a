/*
 * The city picker's title bar height, as a dimension resource id.
 */
package lib.picker.city.core.module;

import cn.dsiandroidro.tedctsvoltage.R;

/** The city picker's dimensions. */
public final class Dimens {
    public static final int title_bar_height = R.dimen.title_bar_height;

    private Dimens() {
    }
}
