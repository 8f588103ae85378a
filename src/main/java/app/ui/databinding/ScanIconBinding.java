/*
 * Abstract ViewDataBinding for a layout with an image and a status text. It passes the component,
 * root and field count to its parent and exposes the root ConstraintLayout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScanIconBinding extends ViewDataBinding {
    public ScanIconBinding(Object bindingComponent, View root, int localFieldCount,
                           ImageView heroIv, TextView statusTv, ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}
