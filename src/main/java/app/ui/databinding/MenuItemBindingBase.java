package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The generated base of the menu item (MenuItemBinding): its views by position, in the order its subclass casts them. */
public abstract class MenuItemBindingBase extends ViewDataBinding {
    public MenuItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout,
            ImageView menuIv,
            TextView menuNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}
