/*
 * Declares an abstract binding base for a ConstraintLayout root containing a RecyclerView. The
 * constructor forwards the shared data-binding arguments to ViewDataBinding and exposes the root
 * as a public final field.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerRootBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public AbstractRecyclerRootBinding(Object bindingComponent, View root, int localFieldCount,
                                       RecyclerView recyclerView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
