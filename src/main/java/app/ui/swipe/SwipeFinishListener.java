/*
 * Watches swipe-back progress and closes the given activity once a swipe fully completes on either
 * axis.
 */
package app.ui.swipe;

import com.tz.gg.zz.swipeback.SwipeBackLayout;

/**
 * 滑动关闭页面监听器
 */
public class SwipeFinishListener implements SwipeBackLayout.OnSwipeListener {

    public final BaseSwipeActivity activity;

    public SwipeFinishListener(BaseSwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeProgress(float percentX, float percentY) {
        // A value of 1 or more means a full swipe; the zero transition removes the close
        // animation.
        if (percentX >= 1 || percentY >= 1) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }
}
