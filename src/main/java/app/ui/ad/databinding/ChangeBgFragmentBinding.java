/*
 * Wraps the change_bg_fragment view tree and exposes its list, which is found by id once; both
 * constructors end in the one that does the lookup.
 */
package app.ui.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of a change-background tab (layout change_bg_fragment): its list of templates. */
public class ChangeBgFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /** The form the change-background module's mapper calls. */
    public ChangeBgFragmentBinding(DataBindingComponent component, View root) {
        this(root);
    }

    public ChangeBgFragmentBinding(View root) {
        // There is no binding component, and zero observed fields are passed.
        super((Object) null, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static ChangeBgFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The layout is inflated unattached; it is added to the parent only when attach is true
        // and a parent exists.
        View root = inflater.inflate(R.layout.change_bg_fragment, parent, false);
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new ChangeBgFragmentBinding(root);
    }
}
