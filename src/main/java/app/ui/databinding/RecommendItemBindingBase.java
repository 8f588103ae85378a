package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The generated base of the recommend item (RecommendItemBinding): its views by position, in the order its subclass casts them. */
public abstract class RecommendItemBindingBase extends ViewDataBinding {
    public RecommendItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout iconLayout,
            TextView itemDescTv,
            ImageView itemIv,
            TextView itemNameTv,
            ConstraintLayout rootLayout,
            TextView recommendView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}
