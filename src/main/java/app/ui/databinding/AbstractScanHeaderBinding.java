/*
 * Declares an abstract binding base for a header layout with title and value TextViews and an
 * ImageView. The constructor forwards the data-binding arguments to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractScanHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public AbstractScanHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout headerView, TextView title, ImageView toolbarIcon, TextView value) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout is filled from the headerView argument, so it points at the header
        // ConstraintLayout.
        this.rootLayout = headerView;
    }
}
