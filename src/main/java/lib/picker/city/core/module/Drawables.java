/*
 * Holds the picker's button selector drawable id; the private constructor blocks instances.
 */
package lib.picker.city.core.module;

import cn.dsiandroidro.tedctsvoltage.R;

/** The city picker's drawables. */
public final class Drawables {
    public static final int button_selector = R.drawable.button_selector;

    private Drawables() {
    }
}
