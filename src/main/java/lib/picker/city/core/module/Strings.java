/*
 * A single string resource id as a constant; instances can't be made.
 */
package lib.picker.city.core.module;

import cn.dsiandroidro.tedctsvoltage.R;

/** The city picker's texts. */
public final class Strings {
    public static final int location_city_lodding = R.string.location_city_lodding;

    private Strings() {
    }
}
