package lib.picker.city.core.module.util;

import android.content.Context;

/** Converts density-independent pixels to pixels for the city picker's buttons. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
