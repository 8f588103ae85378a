package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_15day_broken_line (written by hand; no code of the first commit reads its views). */
public class Item15DayBrokenLineBinding extends ViewDataBinding {
    public Item15DayBrokenLineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
