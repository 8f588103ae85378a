/*
 * Abstract ViewDataBinding that takes the root and two icon-and-name view pairs. It forwards the
 * component, root and field count to its parent and exposes the root ConstraintLayout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecommendCardBinding extends ViewDataBinding {
    public RecommendCardBinding(Object bindingComponent, View root, int localFieldCount,
                                ConstraintLayout rootLayout,
                                View clTwo,
                                ImageView iconIvTwo,
                                TextView nameTvTwo,
                                ImageView iconIv, TextView nameTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Public and final, so code holding the binding can read it directly.
     */
    public final ConstraintLayout rootLayout;
}
