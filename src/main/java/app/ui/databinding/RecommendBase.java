package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The generated base of the recommend item that keeps its root itself (RecommendItemBinding2): its views by position, in the order its subclass casts them. */
public abstract class RecommendBase extends ViewDataBinding {
    public RecommendBase(Object bindingComponent, View root, int localFieldCount,
            ImageView itemIv,
            TextView itemNameTv,
            View recommendView) {
        super(bindingComponent, root, localFieldCount);
    }
}
