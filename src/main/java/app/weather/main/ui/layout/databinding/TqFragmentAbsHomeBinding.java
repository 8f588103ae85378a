package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout tq_fragment_abs_home (written by hand; no code of the first commit reads its views). */
public class TqFragmentAbsHomeBinding extends ViewDataBinding {
    public TqFragmentAbsHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
