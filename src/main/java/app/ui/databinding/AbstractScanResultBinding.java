/*
 * Declares an abstract binding base for a layout of size and unit TextViews, ImageViews, and
 * linear, frame and relative layouts under a ConstraintLayout root. The constructor hands the
 * binding component, root view and observed-field count to ViewDataBinding and keeps the
 * rootLayout argument in a public final field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractScanResultBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public AbstractScanResultBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView appSizeTv, ImageView cleanFab, LinearLayout cleanResultLayout, FrameLayout cleanViewContainer,
                                     ImageView cleanView, TextView clearSizeTv, RelativeLayout resultContainer, TextView resultSizeTv,
                                     TextView resultUnitTv, ConstraintLayout rootLayout, TextView totalSizeTv, TextView totalUnitTv) {
        super(bindingComponent, root, localFieldCount);
        // Set once here and cannot be reassigned later.
        this.rootLayout = rootLayout;
    }
}
