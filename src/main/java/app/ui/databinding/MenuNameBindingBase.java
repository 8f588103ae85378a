package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The generated base of the menu name on a RelativeLayout (MenuNameBinding): its views by position, in the order its subclass casts them. */
public abstract class MenuNameBindingBase extends ViewDataBinding {
    public MenuNameBindingBase(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rootLayout,
            ImageView menuIv,
            TextView menuNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public final RelativeLayout rootLayout;
}
