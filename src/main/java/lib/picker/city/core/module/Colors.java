package lib.picker.city.core.module;

import cn.dsiandroidro.tedctsvoltage.R;

/** The city picker's colours (CityPickerActivity looks them up here). */
public final class Colors {
    public static final int black = R.color.black;

    private Colors() {
    }
}
