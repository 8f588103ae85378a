/*
 * Abstract ViewDataBinding whose constructor receives the layout's views from a subclass. It
 * forwards the binding component, root and field count to ViewDataBinding and keeps the root
 * ConstraintLayout for callers.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FullBindingBase extends ViewDataBinding {
    public FullBindingBase(
            Object bindingComponent, View root, int localFieldCount,
            TextView emptyDescTv, ImageView emptyIconIv, LinearLayout emptyJunkView,
            FrameLayout headerBg, ImageView imgView, TextView junkDescTv,
            ConstraintLayout junkScanResultLayout, TextView junkSizeTv,
            TextView junkUnitTv, ConstraintLayout rootLayout,
            TextView scanAction, TextView scanActionTwo, FrameLayout scanStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Final and set before the constructor returns, so subclass constructor code that runs after
     * super can use it.
     */
    public final ConstraintLayout rootLayout;
}
