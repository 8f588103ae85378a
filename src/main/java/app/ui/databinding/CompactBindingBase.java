/*
 * Abstract ViewDataBinding that passes the binding component, root view and local field count to
 * its parent, and exposes the layout's root ConstraintLayout as a public final field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CompactBindingBase extends ViewDataBinding {
    public CompactBindingBase(Object bindingComponent, View root, int localFieldCount,
                              View rootBg, TextView titleTv, ImageView statusLogoIv,
                              LinearLayout emptyView, RelativeLayout layoutShape,
                              ImageView junkIcon, TextView junkDescTv,
                              RelativeLayout junkStatusLayout, TextView junkTv, TextView unitTv,
                              ConstraintLayout rootLayout,
                              TextView scanAction, TextView scanStatusTv, View footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Assigned once in the constructor from the caller's argument without a null check, so it is
     * null if the caller passed null.
     */
    public final ConstraintLayout rootLayout;
}
