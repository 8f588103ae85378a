package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The generated base of the menu item with a description (MenuItemBinding3, MenuItemDescBinding): its views by position, in the order its subclass casts them. */
public abstract class MenuBase extends ViewDataBinding {
    public MenuBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout,
            TextView menuDescTv,
            ImageView menuIv,
            TextView menuNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}
