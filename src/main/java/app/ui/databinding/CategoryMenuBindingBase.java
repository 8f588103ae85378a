package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** The generated base of the category menu (CategoryMenuBinding): its views by position, in the order its subclass casts them. */
public abstract class CategoryMenuBindingBase extends ViewDataBinding {
    public CategoryMenuBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView category,
            RecyclerView menuList) {
        super(bindingComponent, root, localFieldCount);
    }
}
