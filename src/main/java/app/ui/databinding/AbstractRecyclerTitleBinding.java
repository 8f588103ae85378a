/*
 * Declares an abstract binding base for a title TextView and a RecyclerView inside a
 * ConstraintLayout root. It exposes all three views as public final fields, which the constructor
 * sets after ViewDataBinding's own setup.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerTitleBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public AbstractRecyclerTitleBinding(Object bindingComponent, View root,
                                        int localFieldCount, TextView titleView, RecyclerView recyclerView, ConstraintLayout rootLayout) {
        // The superclass must be initialised first; the view fields are assigned only afterwards.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
