/*
 * Abstract ViewDataBinding that stores the root, title, icon and description views as public final
 * fields, so code holding the binding can update them directly.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScanItemBinding extends ViewDataBinding {
    public ScanItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView action,
                           ConstraintLayout rootLayout, TextView titleTv,
                           ImageView iconIv, TextView descTv) {
        super(bindingComponent, root, localFieldCount);
        // Each field takes the caller's reference as given, so any of them may be null.
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
        this.iconIv = iconIv;
        this.descTv = descTv;
    }

    public final ConstraintLayout rootLayout;
    public final TextView titleTv;
    public final ImageView iconIv;
    public final TextView descTv;

    public static final int NO_ID = 0;
}
