package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout cleanup_fragment_home_os (written by hand: the data-binding compiler doesn't run here). The template's mapper
 * names it; no code reads its views, so it holds none.
 */
public class CleanupFragmentHomeOsBinding extends ViewDataBinding {
    public CleanupFragmentHomeOsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
