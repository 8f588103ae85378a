package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The generated base of the menu card (MenuCardBinding, which keeps its card root itself): its views by position, in the order its subclass casts them. */
public abstract class MenuCardBindingBase extends ViewDataBinding {
    public MenuCardBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout consRoot,
            TextView menuDescTv,
            ImageView menuIv,
            TextView menuNameTv) {
        super(bindingComponent, root, localFieldCount);
    }
}
