/*
 * Swipe-back activity whose transition hook zeroes both animations; create hooks do nothing.
 */
package app.ui.swipe;

public class NoTransitionActivity extends BaseSwipeActivity {

    @Override
    public void disableTransition() {
        overridePendingTransition(0, 0);
    }

    @Override
    public void onPreCreate() {

    }

    @Override
    public void onPostCreate() {

    }
}
