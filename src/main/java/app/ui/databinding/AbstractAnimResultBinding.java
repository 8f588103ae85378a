/*
 * Declares an abstract data-binding base for a layout of TextViews, ImageViews, linear and frame
 * layouts and ConstraintLayouts. Its constructor forwards the binding component, root view and
 * observed-field count to ViewDataBinding and keeps the root ConstraintLayout in a public final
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

public abstract class AbstractAnimResultBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public AbstractAnimResultBinding(Object bindingComponent, View root,
                                     int localFieldCount, TextView appSizeTv, ImageView cleanFab, LinearLayout cleanResultLayout, FrameLayout cleanViewContainer,
                                     ImageView cleanView, TextView clearSizeTv, ConstraintLayout headerView, TextView resultSizeTv, TextView resultUnitTv,
                                     ConstraintLayout rootLayout, TextView totalSizeTv, LinearLayout totalSizeTvLayout, TextView totalUnitTv) {
        super(bindingComponent, root, localFieldCount);
        // Assigned once from the subclass's argument, so the field cannot change after
        // construction.
        this.rootLayout = rootLayout;
    }
}
