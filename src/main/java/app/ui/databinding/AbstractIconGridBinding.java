/*
 * Declares an abstract binding base for a layout of size TextViews, several ImageViews, linear and
 * frame layouts and two ConstraintLayouts. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and stores the rootLayout argument in a public final
 * field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconGridBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public AbstractIconGridBinding(Object bindingComponent, View root,
                                   int localFieldCount, TextView appSizeTv, ImageView cleanFab, LinearLayout cleanResultLayout, FrameLayout cleanViewContainer,
                                   ImageView cleanView, TextView clearSizeTv, ImageView headerBg, ConstraintLayout headerView, TextView resultSizeTv,
                                   TextView resultUnitTv, ConstraintLayout rootLayout, TextView totalSizeTv, TextView totalUnitTv) {
        super(bindingComponent, root, localFieldCount);
        // Assigned once, so readers always see the layout given at construction.
        this.rootLayout = rootLayout;
    }
}
